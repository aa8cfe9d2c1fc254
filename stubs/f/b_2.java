// Stand-in for the activity result callback of the activity library.
package f;

public interface b_2 {
   void M(Object result);
}
