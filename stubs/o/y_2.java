// Stand-in for the menu presenter callback of the app-compat library.
package o;

public interface y_2 {
   boolean f0(m_2 menu);

   void q(m_2 menu, boolean allMenusAreClosing);
}
