/*
 * Runs three holders under Robolectric and prints their results instead of asserting. The first is
 * a TaggedHolder made with 4, used as a cue store, and the second is the shared TaggedHolder, used
 * as a message store over SharedPreferences. The third is a ValueHolder that reads light settings
 * from a push Bundle.
 */
package app;

import android.app.Application;
import android.os.Bundle;

import app.bridge.TaggedHolder;
import app.platform.ValueHolder;
import cues.TimedCues;
import holder.AppContextHolder;
import immutable.ArrayFrozenList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Builds a few holders the way the app does and prints what they return: mvn -q test -Dtest=HoldersExample
@RunWith(RobolectricTestRunner.class)
public class HoldersExample {
   @Test
   public void run() {
      TaggedHolder cues = new TaggedHolder(4);
      cues.insertSorted(new TimedCues(new ArrayFrozenList("Hello"), 0L, 4000L), 0L);
      // The second cue starts at 10000 us and has the unset end time. 6000 us falls in the gap
      // after the first cue ends at 4000.
      cues.insertSorted(new TimedCues(new ArrayFrozenList("World"), 10000L, -9223372036854775807L), 0L);
      System.out.println("cues at 2000us: " + cues.getFrameAt(2000L) + ", at 6000us: " + cues.getFrameAt(6000L) + ", at 12000us: " + cues.getFrameAt(12000L));
      System.out.println("next change after 2000us: " + cues.getNextSampleTime(2000L) + ", last change before 6000us: " + cues.getPreviousSampleTime(6000L));

      Application app = RuntimeEnvironment.getApplication();
      // Set before the first getInstance call, as the Android test also does.
      AppContextHolder.appContext = app;
      TaggedHolder store = TaggedHolder.getInstance();
      // Writes a JSON message and the comma-ended id list straight into the preferences. apply
      // updates the in-memory values at once, so the load right after sees them.
      store.getMessagingPrefs().edit().putString("msg-1", "{\"title\":\"Hi\",\"data\":{\"n\":[1,2]}}").putString("notification_ids", "msg-1,msg-2,").apply();
      System.out.println("stored message: " + store.loadMessage("msg-1"));
      store.removeNotification("msg-1");
      System.out.println("after removal: " + store.loadMessage("msg-1") + ", ids left: " + store.getMessagingPrefs().getString("notification_ids", ""));

      Bundle push = new Bundle();
      // The value is a JSON array holding a color string and two numbers.
      push.putString("gcm.notification.light_settings", "[\"#00FF00\", 300, 700]");
      System.out.println("light settings: " + Arrays.toString(new ValueHolder(push).getLightSettings()));
   }
}
