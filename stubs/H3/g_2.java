// Stand-in for the media library's set of flags.
package H3;

import java.util.HashSet;

public class g_2 {
   public final int kind;
   public final HashSet<Integer> flags = new HashSet<>();

   public g_2(int kind) {
      this.kind = kind;
   }

   public void a(int flag) {
      this.flags.add(flag);
   }
}
