// Stand-in for a holder of the media library, chosen by its kind.
package g1;

public class f_2 {
   public final int kind;

   public f_2(int kind) {
      this.kind = kind;
   }
}
