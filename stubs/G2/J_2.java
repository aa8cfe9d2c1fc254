// Stand-in for the media library's audio renderer.
package G2;

public class J_2 {
   public final o_2 a1 = new o_2();
}
