// Stand-in for the media loader, with its answer not to retry.
package F3;

public class V_2 {
   public static final M_2 z = new M_2();
}
