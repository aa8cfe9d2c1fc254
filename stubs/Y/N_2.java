// Stand-in for the fragment library's manager: pending permission requests and its fragments.
package Y;

import java.util.ArrayDeque;

public class N_2 {
   public final ArrayDeque<J_2> E = new ArrayDeque<>();
   public V4.v_2 c = new V4.v_2();
}
