/*
 * Keeps a fragment manager's state: a queue of launches waiting for results, oldest first, a queue
 * of actions, and a registry of fragments by who. runPending empties the action queue.
 */
package fragments;

import java.util.ArrayDeque;

import registry.FragmentRegistry;

// The fragment manager: its pending launches, its fragments and its queued actions.
public class FragmentController {
   public final ArrayDeque<LaunchRecord> pendingLaunches = new ArrayDeque<>();
   public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();
   public FragmentRegistry registry = new FragmentRegistry();

   // Runs the queued actions in order, each once.
   public void runPending() {
      Runnable action;
      // poll removes each action before it runs. A second call therefore runs nothing, and an
      // action queued during the loop is run in the same loop.
      while ((action = this.pendingActions.poll()) != null) {
         action.run();
      }
   }
}
