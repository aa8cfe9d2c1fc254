/*
 * Ties a player to its key and event stream. The initialized and buffering flags start false.
 */
package videoplayer;

import playback.PlayerCore;

// One video player and the stream its events go to.
public class VideoSession {
   public long key;
   public EventRelay events;
   public boolean initialized;
   public boolean buffering;
   public PlayerCore player;

   public void setBuffering(boolean buffering) {
      this.buffering = buffering;
   }
}
