// Stand-in for the app-compat toolbar action bar.
package i;

public class I_2 {
   public T_2 d;
   public w_2 e;
}
