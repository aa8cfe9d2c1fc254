// Stand-in for the app-compat toolbar wrapper.
package i;

public class T_2 {
   public U_2 a;
}
