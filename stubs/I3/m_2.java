// Stand-in for the media library's display helper.
package I3;

public interface m_2 {
   void a(D0.X_2 listener);
}
