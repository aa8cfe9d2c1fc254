/*
 * Gives access to the fragment manager whose pending actions get flushed.
 */
package fragments;

public class HostCallbacks {
   public FragmentController manager;
}
