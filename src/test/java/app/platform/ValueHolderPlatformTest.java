/*
 * Checks ValueHolder over Android platform pieces: push message parameters read from a Bundle,
 * localized strings, a content provider query, menu panel callbacks reaching an activity,
 * permission results handed to fragments, and an image header passed to the engine. Test-only
 * providers and activities echo or record what they receive, so each assertion can compare exactly
 * what ValueHolder sent. Robolectric supplies the application, resources, content resolver and
 * logs.
 */
package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.Menu;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderPlatformTest {
   final Application app = RuntimeEnvironment.getApplication();

   /**
    * Registered under the authority "fonts.test". query echoes the selection and first argument
    * back in one row under the requested column, so the test sees the exact selection ValueHolder
    * builds. The other methods exist only because ContentProvider declares them abstract.
    */
   public static class FontProvider extends ContentProvider {
      public boolean onCreate() {
         return true;
      }

      public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
         MatrixCursor cursor = new MatrixCursor(projection);
         // selectionArgs[0] fails on a null or empty array; every query in this file passes one
         // argument.
         cursor.addRow(new Object[]{selection + " " + selectionArgs[0]});
         return cursor;
      }

      public String getType(Uri uri) {
         return null;
      }

      public Uri insert(Uri uri, ContentValues values) {
         return null;
      }

      public int delete(Uri uri, String selection, String[] selectionArgs) {
         return 0;
      }

      public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
         return 0;
      }
   }

   /**
    * Records panel callbacks in order. onPreparePanel returns the `prepare` flag, so a test can
    * decide whether the panel may show.
    */
   public static class RecordingActivity extends Activity {
      final List<String> calls = new ArrayList<>();
      boolean prepare;

      public boolean onPreparePanel(int featureId, View view, Menu menu) {
         this.calls.add("prepare " + featureId);
         return this.prepare;
      }

      public boolean onMenuOpened(int featureId, Menu menu) {
         this.calls.add("opened " + featureId);
         return true;
      }

      public void onPanelClosed(int featureId, Menu menu) {
         this.calls.add("closed " + featureId);
      }
   }

   /**
    * Builds the push Bundle from alternating keys and values, all stored as strings. An odd count
    * throws ArrayIndexOutOfBoundsException when it reads the value for the last key.
    */
   static ValueHolder push(String... keysAndValues) {
      Bundle data = new Bundle();
      for (int i = 0; i < keysAndValues.length; i += 2) {
         data.putString(keysAndValues[i], keysAndValues[i + 1]);
      }
      return new ValueHolder(data);
   }

   @Test
   public void pushParametersAreRead() {
      ValueHolder params = push("gcm.notification.title", "Hello", "gcm.n.light_settings", "[\"#FF0000\", 100, 200]", "gcm.n.vibrate_timings", "[10, 20]",
            "gcm.n.event_time", "1700", "count", "4", "flag", "TRUE", "google.c.a.e", "1", "from", "sender", "other", "x");
      // The title is stored under the long "gcm.notification." key but read with the short
      // "gcm.n." one, so both spellings are expected to resolve.
      assertEquals("Hello", params.getStringParam("gcm.n.title"));
      // A six-digit color is expected back with full alpha, 0xFFFF0000, followed by the two
      // numbers as given.
      assertArrayEquals(new int[]{0xFFFF0000, 100, 200}, params.getLightSettings());
      assertArrayEquals(new long[]{10L, 20L}, params.getVibrateTimings());
      assertEquals(Long.valueOf(1700L), params.getEventTime());
      assertEquals(Integer.valueOf(4), params.getIntegerParam("count"));
      // Both "TRUE" and "1" count as true; a value such as "x" counts as false.
      assertTrue(params.getBooleanParam("flag") && push("flag", "1").getBooleanParam("flag"));
      assertFalse(params.getBooleanParam("other"));
      // Of the nine keys, only "google.c.a.e" and "from" are expected among the extras.
      assertEquals(Set.of("google.c.a.e", "from"), params.getGoogleExtras().keySet());
      // A null Bundle is refused at construction, with "data" as the message.
      assertEquals("data", assertThrows(NullPointerException.class, () -> new ValueHolder((Bundle)null)).getMessage());
   }

   /**
    * Malformed values give null instead of throwing: a color array with two items, a color that
    * cannot be parsed, broken JSON, a single timing, or numbers that cannot be parsed.
    */
   @Test
   public void malformedPushParametersGiveNull() {
      assertNull(push("gcm.n.light_settings", "[\"#FF0000\", 100]").getLightSettings());
      assertNull(push("gcm.n.light_settings", "[\"#nocolor\", 100, 200]").getLightSettings());
      // Black is expected to give null as well, even though it parses.
      assertNull(push("gcm.n.light_settings", "[\"#000000\", 100, 200]").getLightSettings());
      assertNull(push("gcm.n.light_settings", "[oops").getJsonArrayParam("gcm.n.light_settings"));
      assertNull(push("gcm.n.vibrate_timings", "[10]").getVibrateTimings());
      assertNull(push("gcm.n.event_time", "soon").getEventTime());
      assertNull(push("count", "four").getIntegerParam("count"));
   }

   @Test
   public void localizedStringsComeFromResources() {
      Resources resources = this.app.getResources();
      // A literal body wins over its localization key. Without one, the key is looked up by name
      // in the "android" package.
      assertEquals("Literal", push("gcm.n.body", "Literal", "gcm.n.body_loc_key", "ok").getLocalizedString(resources, "android", "gcm.n.body"));
      assertEquals(resources.getString(android.R.string.ok), push("gcm.n.body_loc_key", "ok").getLocalizedString(resources, "android", "gcm.n.body"));
      String formatted = push("gcm.n.body_loc_key", "ringtone_default_with_actual", "gcm.n.body_loc_args", "[\"Bell\"]").getLocalizedString(resources, "android", "gcm.n.body");
      assertTrue(formatted, formatted.contains("Bell"));
      // A format string that needs an argument, given an empty argument list, gives null rather
      // than throwing. An unknown key or no key at all also gives null.
      assertNull(push("gcm.n.body_loc_key", "ringtone_default_with_actual", "gcm.n.body_loc_args", "[]").getLocalizedString(resources, "android", "gcm.n.body"));
      assertNull(push("gcm.n.body_loc_key", "no_such_string").getLocalizedString(resources, "android", "gcm.n.body"));
      assertNull(push().getLocalizedString(resources, "android", "gcm.n.body"));
   }

   /**
    * A local notification is marked by "gcm.notification.e" set to "1". Only the "gcm.n." prefix
    * is stripped, and digits, '#' and '*' are the only dialable characters checked.
    */
   @Test
   public void pushStatics() {
      Bundle local = new Bundle();
      local.putString("gcm.notification.e", "1");
      assertTrue(ValueHolder.isLocalNotification(local));
      assertFalse(ValueHolder.isLocalNotification(new Bundle()));
      assertEquals("title", ValueHolder.stripNotificationPrefix("gcm.n.title"));
      assertEquals("from", ValueHolder.stripNotificationPrefix("from"));
      assertTrue(ValueHolder.isDialable('7') && ValueHolder.isDialable('#') && ValueHolder.isDialable('*'));
      assertFalse(ValueHolder.isDialable('a'));
   }

   @Test
   public void fontProviderIsQueried() {
      Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
      Uri uri = Uri.parse("content://fonts.test/file");
      ValueHolder query = new ValueHolder(this.app, uri);
      Cursor cursor = query.J(uri, new String[]{"result"}, new String[]{"Roboto"});
      assertTrue(cursor.moveToFirst());
      // The echoed text shows the query used the selection "query = ?" with "Roboto" as its
      // argument.
      assertEquals("query = ? Roboto", cursor.getString(0));
      query.close();
      ValueHolder none = new ValueHolder(this.app, Uri.parse("content://nobody/file"));
      // No provider answers the "nobody" authority, so J is expected to return null rather than
      // throw.
      assertNull(none.J(uri, new String[]{"result"}, new String[]{"Roboto"}));
      none.close();
   }

   @Test
   public void menuCallbacksReachTheWindowCallback() {
      RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
      // Discards the callbacks made while the activity was being set up, so the list holds only
      // what the calls below cause.
      activity.calls.clear();
      o.m_2 menu = new o.m_2(activity);
      i.A_2 delegate = new i.A_2();
      delegate.G = activity.getWindow();
      ValueHolder presenter = new ValueHolder(delegate, 0);
      assertTrue(presenter.f0(menu));
      presenter.q(menu, true);
      i.I_2 actionBar = new i.I_2();
      actionBar.d = new i.T_2();
      actionBar.d.a = new i.U_2();
      actionBar.e = new i.w_2(activity);
      ValueHolder callback = new ValueHolder(actionBar, 0);
      callback.u0(menu);
      activity.prepare = true;
      callback.u0(menu);
      actionBar.d.a.overflowShowing = true;
      callback.u0(menu);
      assertFalse(callback.h0(menu, null));
      // f0 and q give one open and one close for 108. The u0 and h0 calls then add two prepares
      // for 0, whatever the prepare flag, and one more open and close for 108 once the overflow is
      // showing.
      assertEquals(Arrays.asList("opened 108", "closed 108", "prepare 0", "prepare 0", "opened 108", "closed 108"), activity.calls);
      delegate.G.setCallback(null);
      // With the window callback removed, f0 is still expected to succeed rather than fail.
      assertTrue(presenter.f0(menu));
   }

   /**
    * Two requests with code 9 are queued, and only the first, "f1", has a fragment behind it. Each
    * M call is expected to take the oldest request off the queue, and on delivery a granted result
    * becomes 0.
    */
   @Test
   public void permissionResultsTakeTheOldestRequest() {
      Y.N_2 manager = new Y.N_2();
      fragments.HostedFragment fragment = new fragments.HostedFragment();
      manager.c.fragments.put("f1", fragment);
      for (String who : new String[]{"f1", "gone"}) {
         Y.J_2 request = new Y.J_2();
         request.v = who;
         request.requestCode = 9;
         manager.E.add(request);
      }
      ValueHolder holder = new ValueHolder(manager, 0);
      holder.M(Map.of("android.permission.CAMERA", true));
      assertEquals(1, manager.E.size());
      assertEquals(9, fragment.requestCode);
      assertArrayEquals(new String[]{"android.permission.CAMERA"}, fragment.permissions);
      assertArrayEquals(new int[]{0}, fragment.grantResults);
      holder.M(Map.of("android.permission.CAMERA", false));
      holder.M(Map.of());
      List<String> logs = new ArrayList<>();
      // Only the text before " for" is kept, so details in the rest of each message don't matter.
      // Across the three calls, exactly these two messages are expected under the FragmentManager
      // tag.
      ShadowLog.getLogsForTag("FragmentManager").forEach(item -> logs.add(item.msg.split(" for")[0]));
      assertEquals(Arrays.asList("Permission request result delivered", "No permissions were requested"), logs);
   }

   @Test
   public void stringForLocale() {
      A6.b_2 localizer = new A6.b_2();
      // Reporting "android" as the package makes string lookups by name resolve against the
      // framework's own resources.
      localizer.b = new ContextWrapper(this.app) {
         public String getPackageName() {
            return "android";
         }
      };
      ValueHolder holder = new ValueHolder(localizer, 0);
      assertEquals(this.app.getString(android.R.string.cancel), holder.getStringForLocale("cancel", null));
      // A null locale gives the default string, "de-DE" the German one, and an unknown name gives
      // null.
      assertEquals("Abbrechen", holder.getStringForLocale("cancel", "de-DE"));
      assertNull(holder.getStringForLocale("no_such_string", "de-DE"));
   }

   /**
    * A real 3x2 PNG is decoded with a HeaderDecodedCallback tagged 42, and the header size is
    * expected in FlutterJNI.headers under that same key.
    */
   @Test
   public void imageHeaderReachesTheEngine() throws Exception {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
      ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new HeaderDecodedCallback(42L));
      assertEquals(new Size(3, 2), FlutterJNI.headers.get(42L));
   }
}
