/*
 * Names the fragment, by who, and the request code of a launch.
 */
package fragments;

// A launch that waits for its result.
public class LaunchRecord {
   public String who;
   public int requestCode;
}
