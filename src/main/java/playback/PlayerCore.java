/*
 * Remembers the thread that constructed it, and verifyPlaybackThread throws IllegalStateException
 * from any other thread. duration and videoFormat are plain fields that callers set and read.
 */
package playback;

// The player; it may only be used on the thread that created it.
public class PlayerCore implements PlayerControl {
   /**
    * A field initializer runs inside the constructor, so this is the creating thread.
    */
   public final Thread playbackThread = Thread.currentThread();
   public long duration;
   public VideoFormat videoFormat;

   public long getDuration() {
      return this.duration;
   }

   public void verifyPlaybackThread() {
      if (Thread.currentThread() != this.playbackThread) {
         throw new IllegalStateException("Player is accessed on the wrong thread");
      }
   }
}
