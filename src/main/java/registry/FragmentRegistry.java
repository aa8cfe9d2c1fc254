/*
 * Maps each fragment's who string to that fragment.
 */
package registry;

import java.util.HashMap;

import fragments.HostedFragment;

// The fragments of a manager, by their who.
public class FragmentRegistry {
   public final HashMap<String, HostedFragment> fragments = new HashMap<>();

   /**
    * Returns null for an unknown who, as HashMap.get does.
    */
   public HostedFragment findByWho(String who) {
      return this.fragments.get(who);
   }
}
