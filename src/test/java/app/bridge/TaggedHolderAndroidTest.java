/*
 * Checks, under Robolectric, how the app uses TaggedHolder. Each test builds one from a different
 * argument, with an int where given, and drives it in a single role. The roles are a stored push
 * message store, fragment result delivery and pending actions, local DRM keys, and content info
 * building. The rest are the event database provider, a media metadata builder, permission
 * replies, cursor changes, audio attributes and an async main handler. logged searches the log
 * Robolectric captured.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.view.ContentInfo;
import android.view.PointerIcon;

import app.platform.ValueHolder;
import audioattr.AudioConfig;
import channel.ReplyHandle;
import content.ContentPayload;
import fragments.FragmentController;
import fragments.HostCallbacks;
import fragments.HostedFragment;
import fragments.LaunchRecord;
import holder.AppContextHolder;
import input.InputTarget;
import provider.InstanceProvider;
import result.ActivityOutcome;
import surface.RenderSurface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderAndroidTest {
   final Application app = RuntimeEnvironment.getApplication();

   /**
    * Matches any captured entry whose message starts with the text, anywhere in the test's log.
    */
   static boolean logged(String message) {
      return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(message));
   }

   @Test
   public void storedPushMessagesAreReadAndRemoved() {
      AppContextHolder.appContext = this.app;
      // Clears the static instance left by any earlier test, so getInstance must make a new one.
      TaggedHolder.instance = null;
      TaggedHolder store = TaggedHolder.getInstance();
      // Later getInstance calls return the same object.
      assertSame(store, TaggedHolder.getInstance());
      // Seeds one good message, one with broken JSON, and an id list that ends with a comma.
      this.app.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).edit().putString("m1", "{\"title\":\"Hi\"}").putString("bad", "{oops").putString("notification_ids", "m1,m2,").apply();
      Map expected = new HashMap();
      expected.put("title", "Hi");
      expected.put("to", "m1");
      // The loaded map's message entry holds the parsed fields plus to, set to the message id.
      assertEquals(expected, store.loadMessage("m1").get("message"));
      // Broken JSON and a missing id both give null rather than throwing.
      assertNull(store.loadMessage("bad"));
      assertNull(store.loadMessage("none"));
      store.removeNotification("m1");
      assertNull(store.loadMessage("m1"));
      // Removal drops the id together with its comma, leaving m2,.
      assertEquals("m2,", store.getMessagingPrefs().getString("notification_ids", null));
   }

   @Test
   public void activityResultReachesTheOldestLaunch() {
      FragmentController controller = new FragmentController();
      HostedFragment fragment = new HostedFragment();
      controller.registry.fragments.put("f1", fragment);
      // Queues two launches with request code 7, oldest first; gone has no fragment in the
      // registry.
      for (String who : new String[]{"f1", "gone"}) {
         LaunchRecord launch = new LaunchRecord();
         launch.who = who;
         launch.requestCode = 7;
         controller.pendingLaunches.add(launch);
      }
      ActivityOutcome outcome = new ActivityOutcome();
      outcome.resultCode = -1;
      outcome.data = new Intent("done");
      TaggedHolder holder = new TaggedHolder(controller, 0);
      // The first result goes to the oldest launch, f1. The fragment keeps the code, the result
      // and the very same Intent.
      holder.onActivityResult(outcome);
      assertEquals(7, fragment.requestCode);
      assertEquals(-1, fragment.resultCode);
      assertSame(outcome.data, fragment.data);
      // The next result takes the launch for gone, finds no fragment and only logs.
      holder.onActivityResult(new ActivityOutcome());
      assertTrue(logged("Intent Sender result delivered for unknown Fragment gone"));
      // With no launches left, the result is only logged, and the fragment keeps its earlier
      // resultCode of -1.
      holder.onActivityResult(outcome);
      assertTrue(logged("No IntentSenders were started for "));
      assertEquals(-1, fragment.resultCode);
   }

   @Test
   public void flushPendingRunsQueuedActionsOnceInOrder() {
      HostCallbacks host = new HostCallbacks();
      host.manager = new FragmentController();
      List<String> ran = new ArrayList<>();
      host.manager.pendingActions.add(() -> ran.add("a"));
      host.manager.pendingActions.add(() -> ran.add("b"));
      TaggedHolder holder = new TaggedHolder(host, 0);
      // The second call finds the queue empty, so each action runs once, in the order it was
      // added.
      holder.flushPending();
      holder.flushPending();
      assertEquals(Arrays.asList("a", "b"), ran);
   }

   @Test
   public void localDrmKeys() {
      byte[] keys = {1, 2, 3};
      TaggedHolder drm = new TaggedHolder(keys, 0);
      // The same array comes back, not a copy, even with null arguments.
      assertSame(keys, drm.getKeyBytes(null, null));
      // A provisioning request throws instead of returning a body.
      assertThrows(UnsupportedOperationException.class, () -> drm.getRequestBody(null));
   }

   @Test
   public void contentInfoIsBuiltAndReadBack() {
      ClipData clip = ClipData.newPlainText("label", "pasted");
      // The 2 given with the clip comes back from the built info, as asserted below.
      TaggedHolder builder = new TaggedHolder(clip, 2);
      // Each apply call before build ends up in the platform ContentInfo that is read back below.
      builder.applyFlags(1);
      builder.applyUri(Uri.parse("https://example.org/a"));
      Bundle extras = new Bundle();
      extras.putString("k", "v");
      builder.applyExtras(extras);
      ValueHolder info = (ValueHolder)builder.build().info;
      assertSame(clip, info.F());
      assertEquals(2, info.o0());
      assertEquals(1, info.p());
      ContentInfo content = info.l0();
      assertEquals(Uri.parse("https://example.org/a"), content.getLinkUri());
      assertEquals("v", content.getExtras().getString("k"));
      // toString wraps the platform object's own string in ContentInfoCompat{...}.
      assertEquals("ContentInfoCompat{" + content + "}", info.toString());
   }

   @Test
   public void eventStoreOpensAtItsSchemaVersion() {
      // get returns an EventStoreOpenHelper, cast here.
      EventStoreOpenHelper helper = (EventStoreOpenHelper)new TaggedHolder(new InstanceProvider(this.app), 0).get();
      // The database name is fixed by the holder, not chosen by the test.
      assertEquals("com.google.android.datatransport.events", helper.getDatabaseName());
      // Opening for writing creates the database at SCHEMA_VERSION, and close releases it so the
      // next test starts fresh.
      assertEquals(EventStoreOpenHelper.SCHEMA_VERSION, helper.getWritableDatabase().getVersion());
      helper.close();
   }

   @Test
   public void metadataBuilderChecksKeyTypes() {
      // A holder made with 23 has a Bundle as its value, which the put calls fill.
      TaggedHolder builder = new TaggedHolder(23);
      Bitmap art = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
      // Each known key takes only its listed type.
      builder.putString("android.media.metadata.TITLE", "Song");
      builder.putLong("android.media.metadata.DURATION", 9000L);
      builder.putBitmap("android.media.metadata.ART", art);
      // An unknown key, such as custom, takes any type.
      builder.putLong("custom", 1L);
      Bundle bundle = (Bundle)builder.value;
      assertEquals("Song", bundle.getCharSequence("android.media.metadata.TITLE"));
      assertEquals(9000L, bundle.getLong("android.media.metadata.DURATION"));
      assertSame(art, bundle.getParcelable("android.media.metadata.ART"));
      assertEquals(1L, bundle.getLong("custom"));
      // A wrong type throws IllegalArgumentException whose message names the key and the type that
      // was tried.
      assertEquals("The android.media.metadata.TITLE key cannot be used to put a long", assertThrows(IllegalArgumentException.class, () -> builder.putLong("android.media.metadata.TITLE", 1L)).getMessage());
      assertEquals("The android.media.metadata.DURATION key cannot be used to put a String", assertThrows(IllegalArgumentException.class, () -> builder.putString("android.media.metadata.DURATION", "x")).getMessage());
      assertEquals("The android.media.metadata.RATING key cannot be used to put a Bitmap", assertThrows(IllegalArgumentException.class, () -> builder.putBitmap("android.media.metadata.RATING", art)).getMessage());
      assertSame(MediaMetadataCompat.METADATA_KEYS_TYPE, MediaMetadataCompat.x);
   }

   @Test
   public void permissionReplies() {
      List<Object> replies = new ArrayList<>();
      // The handle records each success result, and only the code of each error.
      TaggedHolder holder = new TaggedHolder(new ReplyHandle() {
         public void success(Object result) {
            replies.add(result);
         }

         public void error(String code, String message, Object details) {
            replies.add(code);
         }
      }, 0);
      holder.p(true);
      holder.p(false);
      holder.s();
      // Two booleans came back as successes, followed by one error code.
      assertEquals(Arrays.asList(true, false, "permissionRequestInProgress"), replies);
   }

   @Test
   public void cursorNamesSetSystemPointerIcons() {
      RenderSurface surface = new RenderSurface(this.app);
      TaggedHolder holder = new TaggedHolder(new InputTarget(surface), 0);
      // A known cursor name sets the matching system icon on the surface.
      holder.setCursor("click");
      assertEquals(PointerIcon.getSystemIcon(this.app, 1002), surface.getPointerIcon());
      // An unknown name falls back to the type 1000 icon instead of failing.
      holder.setCursor("no such cursor");
      assertEquals(PointerIcon.getSystemIcon(this.app, 1000), surface.getPointerIcon());
   }

   @Test
   public void audioAttributesFromConfig() {
      AudioConfig config = new AudioConfig();
      config.contentType = 2;
      // Built from config alone. Only the content type comes from it; the usage, capture policy
      // and spatialization values asserted below are fixed.
      AudioAttributes attributes = (AudioAttributes)new TaggedHolder(config).value;
      assertEquals(2, attributes.getContentType());
      assertEquals(1, attributes.getUsage());
      assertEquals(1, attributes.getAllowedCapturePolicy());
      assertEquals(0, attributes.getSpatializationBehavior());
   }

   @Test
   public void asyncMainHandlerRunsPostedWork() {
      // A holder made with 19 has as its value an asynchronous Handler on the main looper.
      Handler handler = (Handler)new TaggedHolder(19).value;
      assertSame(Looper.getMainLooper(), handler.getLooper());
      List<String> ran = new ArrayList<>();
      handler.post(() -> ran.add("posted"));
      // Robolectric's main looper is paused, so the posted work runs only when it is idled here.
      ShadowLooper.idleMainLooper();
      assertEquals(Arrays.asList("posted"), ran);
   }
}
