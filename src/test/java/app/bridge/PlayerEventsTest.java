/*
 * Drives TaggedHolder through player callbacks and checks what reaches the event stream or the
 * main message queue. session builds a VideoSession with key 5 whose relay appends each event to
 * sent, or an error flattened to one string. Each test makes new holders around such sessions and
 * compares the exact list sent, so both the order of events and the keys of each map matter.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import common.NotificationUpdater;
import playback.EventSet;
import playback.PlaybackError;
import playback.PlayerCore;
import playback.VideoFormat;
import videoplayer.EventRelay;
import videoplayer.VideoSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
   /**
    * Starts empty for each test, since JUnit makes a new instance per test method.
    */
   final List<Object> sent = new ArrayList<>();

   VideoSession session(PlayerCore player) {
      VideoSession session = new VideoSession();
      session.key = 5L;
      session.player = player;
      session.events = new EventRelay() {
         public void success(Object event) {
            PlayerEventsTest.this.sent.add(event);
         }

         public void error(String code, String message, Object details) {
            // Joins code and message with a colon, then appends details with no separator, as the
            // expected error string shows.
            PlayerEventsTest.this.sent.add(code + ": " + message + details);
         }
      };
      return session;
   }

   @Test
   public void notificationRefreshIsQueuedOncePerBurst() {
      NotificationUpdater updater = new NotificationUpdater(Looper.getMainLooper());
      // Robolectric's paused queue lets the test count messages without running them.
      ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
      TaggedHolder holder = new TaggedHolder(updater, 2);
      // None of 1, 2, 3 or 6 posts anything, as the check right after shows.
      holder.onEvents(null, new EventSet(1, 2, 3, 6));
      assertEquals(0, queue.internalGetSize());
      holder.onEvents(null, new EventSet(1, 14));
      // Between them, the calls with 1, 14 and with 4 leave exactly one message on the queue, with
      // what 0.
      holder.onEvents(null, new EventSet(4));
      assertTrue(updater.handler.hasMessages(0));
      assertEquals(1, queue.internalGetSize());
   }

   @Test
   public void bufferingEventsReachTheStream() {
      PlayerCore player = new PlayerCore();
      player.duration = 9000L;
      player.videoFormat = new VideoFormat();
      player.videoFormat.width = 1920;
      player.videoFormat.height = 1080;
      player.videoFormat.rotationDegrees = 90;
      VideoSession session = this.session(player);
      TaggedHolder holder = new TaggedHolder(session, 0);
      // A 2 sends bufferingStart and sets session.buffering.
      holder.onBufferingChanged(2);
      assertTrue(session.buffering);
      // The first 3 sends initialized and then bufferingEnd; the second 3 sends only bufferingEnd.
      holder.onBufferingChanged(3);
      holder.onBufferingChanged(3);
      // Together, 4 and 1 add a single completed event carrying the key.
      holder.onBufferingChanged(4);
      holder.onBufferingChanged(1);
      holder.onPlayerError(new PlaybackError("broken"));
      // The rotation of 90 makes width 1080 and height 1920, the reverse of the format. The
      // duration comes from the player.
      assertEquals(List.of(Map.of("event", "bufferingStart"), Map.of("event", "initialized", "key", 5L, "duration", 9000L, "width", 1080, "height", 1920), Map.of("event", "bufferingEnd"), Map.of("event", "bufferingEnd"),
            Map.of("event", "completed", "key", 5L), "VideoError: Video player had error playback.PlaybackError: broken"), this.sent);
   }

   @Test
   public void initializedEventWithoutPlayerOrFormat() {
      // With a null player, initialized carries duration 0 and no size keys.
      new TaggedHolder(this.session(null), 0).onBufferingChanged(3);
      PlayerCore player = new PlayerCore();
      player.duration = 7L;
      // A player without a format gives its duration but no width or height.
      new TaggedHolder(this.session(player), 0).onBufferingChanged(3);
      PlayerCore upright = new PlayerCore();
      upright.videoFormat = new VideoFormat();
      upright.videoFormat.width = 640;
      upright.videoFormat.height = 480;
      upright.videoFormat.rotationDegrees = 180;
      // A rotation of 180 keeps width and height in the format's order.
      new TaggedHolder(this.session(upright), 0).onBufferingChanged(3);
      // Each holder sends two events for its 3, so the initialized events sit at 0, 2 and 4.
      assertEquals(Map.of("event", "initialized", "key", 5L, "duration", 0L), this.sent.get(0));
      assertEquals(Map.of("event", "initialized", "key", 5L, "duration", 7L), this.sent.get(2));
      assertEquals(Map.of("event", "initialized", "key", 5L, "duration", 0L, "width", 640, "height", 480), this.sent.get(4));
   }

   @Test
   public void kindTwoIgnoresVideoEvents() {
      // A holder made with 2 sends nothing for buffering changes or for errors.
      TaggedHolder holder = new TaggedHolder(this.session(null), 2);
      holder.onBufferingChanged(2);
      holder.onBufferingChanged(3);
      holder.onPlayerError(new PlaybackError("broken"));
      assertEquals(0, this.sent.size());
   }
}
