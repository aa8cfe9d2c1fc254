/*
 * A checked exception carrying a message, delivered through onPlayerError.
 */
package playback;

public class PlaybackError extends Exception {
   public PlaybackError(String message) {
      super(message);
   }
}
