// Stand-in for the fragment library's fragment store.
package V4;

import registry.FragmentRegistry;

public class v_2 extends FragmentRegistry {
   public Object l(String who) {
      return this.findByWho(who);
   }
}
