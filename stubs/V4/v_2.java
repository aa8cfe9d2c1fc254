// Stand-in for the fragment library's fragment store.
package V4;

import fragments.HostedFragment;
import registry.FragmentRegistry;

public class v_2 extends FragmentRegistry {
   public HostedFragment l(String who) {
      return this.findByWho(who);
   }
}
