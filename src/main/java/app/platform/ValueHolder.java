/*
 * Behaviour depends on what the target field holds: a method casts target to the type it needs, so
 * calling it on an instance built for another type throws ClassCastException. A Bundle target
 * supports notification parameter lookups that resolve short "gcm.n." keys, parse JSON arrays and
 * numbers, and localize text through string resources. An array of Y_2 is treated as one composite
 * whose position queries take a minimum and whose t0 loop advances the lagging members. Other
 * targets cover a content provider query, ContentInfo accessors, menu and permission callbacks,
 * media metadata updates and plain forwarding to an I_2.
 */
package app.platform;

import D0.X_2;

import D3.s_2;

import E2.I_2;
import E2.L0_2;
import E2.N0_2;
import E2.d0_2;
import E2.f0_2;
import E2.n_2;
import E2.o_2;
import E2.r0_2;
import E2.s0_2;
import E2.t0_2;
import E2.u0_2;
import E2.v0_2;
import E2.w0_2;

import F3.M_2;
import F3.O_2;
import F3.Q_2;
import F3.V_2;
import F3.p_2;

import H0.m_2;

import Y.J_2;
import Y.N_2;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.q_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import fragments.HostedFragment;

import g0.E_2;

import i.A_2;
import i.w_2;

import i3.Y_2;
import i3.c0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import o.k_2;
import o.y_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ValueHolder implements m_2, w0_2, F.a_2, F0.d_2, O_2, I.e_2, I3.m_2, z6.h_2, f.b_2, u0_2, y_2, k_2, Y_2 {
   /**
    * Set by the constructors; its runtime type must match the methods later called on this
    * instance.
    */
   public Object target;
   /**
    * Fixed at construction; in the shown code it picks the target built by ValueHolder(int) and
    * the toString form used for 8.
    */
   public final int kind;
   public static volatile ValueHolder sInstance;

   public ValueHolder(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Getters of this shape return the I_2 target's answer unchanged.
    */
   @Override
   public boolean A() {
      return ((I_2)this.target).A();
   }

   /**
    * Listener callbacks with empty bodies ignore the event.
    */
   @Override
   public void B(boolean value) {
   }

   @Override
   public void C(int value) {
   }

   /**
    * On a load error this logs under the DashMediaSource tag, calls s(true) on the callback's v
    * and returns V_2.z whatever errorCount is.
    */
   @Override
   public M_2 D(Q_2 loadable, IOException error, int errorCount) {
      l3.j mediaSource = ((l3.e_2)this.target).v;
      // getClass() throws NullPointerException here if v is null, before anything is logged.
      mediaSource.getClass();
      H3.b_2.q("DashMediaSource", "Failed to resolve time offset.", error);
      mediaSource.s(true);
      return V_2.z;
   }

   @Override
   public long E() {
      return ((I_2)this.target).E();
   }

   @Override
   public ClipData F() {
      return ((ContentInfo)this.target).getClip();
   }

   @Override
   public long G() {
      return ((I_2)this.target).G();
   }

   /**
    * A completed load counts as a success only when H3.b_2.i is set; otherwise it takes the same
    * failure path as D, with an IOException wrapping a ConcurrentModificationException.
    */
   @Override
   public void H(Q_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
      l3.e_2 callback = (l3.e_2)this.target;
      boolean initialized;
      synchronized(H3.b_2.h) {
         initialized = H3.b_2.i;
      }

      if (!initialized) {
         IOException error = new IOException(new ConcurrentModificationException());
         l3.j mediaSource = callback.v;
         mediaSource.getClass();
         H3.b_2.q("DashMediaSource", "Failed to resolve time offset.", error);
         mediaSource.s(true);
      } else {
         callback.b();
      }

   }

   @Override
   public void I(d0_2 value, int reason) {
   }

   /**
    * Needs more than one entry: "[100,200,300]" gives {100, 200, 300}, while "[100]" or "[]" logs
    * a warning and gives null. optLong yields 0 for an entry that is not a number.
    */
   public long[] getVibrateTimings() {
      JSONArray array = this.getJsonArrayParam("gcm.n.vibrate_timings");
      if (array == null) {
         return null;
      } else {
         try {
            if (array.length() > 1) {
               int length = array.length();
               long[] timings = new long[length];

               for(int i = 0; i < length; ++i) {
                  timings[i] = array.optLong(i);
               }

               return timings;
            } else {
               throw new JSONException("vibrateTimings have invalid length");
            }
         } catch (NumberFormatException | JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
         }
      }
   }

   /**
    * Returns null when no provider client was acquired or the query throws RemoteException, so
    * callers must handle a null cursor.
    */
   @Override
   public Cursor J(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient)this.target;
      Cursor cursor = null;
      if (client == null) {
         return null;
      } else {
         try {
            // The selection "query = ?" is filled from selectionArgs; the sort order and
            // cancellation signal are both null.
            cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
         } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
         }

         return cursor;
      }
   }

   @Override
   public void K(o_2 value) {
   }

   /**
    * For "gcm.n.title", if only "gcm.notification.title" is present its value is returned; if
    * neither key is present, getString returns null.
    */
   public String getStringParam(String key) {
      Bundle data = (Bundle)this.target;
      // Fall back to the long "gcm.notification." form of a "gcm.n." key
      if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
         String longKey;
         if (!key.startsWith("gcm.n.")) {
            longKey = key;
         } else {
            longKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (data.containsKey(longKey)) {
            key = longKey;
         }
      }

      return data.getString(key);
   }

   /**
    * Keeps only the "from" key and keys starting with "google.c.a.". It removes from the copy
    * while iterating the original's key set, so the iteration is not disturbed.
    */
   public Bundle getGoogleExtras() {
      Bundle data = (Bundle)this.target;
      Bundle extras = new Bundle(data);
      Iterator iterator = data.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            extras.remove(key);
         }
      }

      return extras;
   }

   /**
    * Gives null both when the value is absent or empty and when it is not valid JSON; only the
    * second case logs.
    */
   public JSONArray getJsonArrayParam(String key) {
      String value = this.getStringParam(key);
      if (TextUtils.isEmpty(value)) {
         return null;
      } else {
         try {
            return new JSONArray(value);
         } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default");
            return null;
         }
      }
   }

   public int[] getLightSettings() {
      // Requires exactly three entries: a color string followed by two ints. Both an unknown color
      // string, which makes parseColor throw IllegalArgumentException, and a color equal to
      // Color.BLACK end in null.
      JSONArray array = this.getJsonArrayParam("gcm.n.light_settings");
      if (array == null) {
         return null;
      } else {
         // Example: ["#FF0000", 100, 200] yields {0xFFFF0000, 100, 200}; optInt gives 0 for either
         // trailing entry that is not a number.
         int[] settings = new int[3];

         try {
            if (array.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            }

            int color = Color.parseColor(array.optString(0));
            if (color == Color.BLACK) {
               throw new IllegalArgumentException("Transparent color is invalid");
            }

            settings[0] = color;
            settings[1] = array.optInt(1);
            settings[2] = array.optInt(2);
         } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
         } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
            return null;
         }

         return settings;
      }
   }

   /**
    * Gives null when the value is absent or empty, or when it does not parse as a long.
    */
   public Long getEventTime() {
      String value = this.getStringParam("gcm.n.event_time");
      if (TextUtils.isEmpty(value)) {
         return null;
      } else {
         try {
            return Long.parseLong(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long");
            return null;
         }
      }
   }

   /**
    * "gcm.n.title" becomes "gcm.n.title_loc_key", which getStringParam may still resolve to
    * "gcm.notification.title_loc_key".
    */
   public String getLocalizedKey(String key) {
      return this.getStringParam(key.concat("_loc_key"));
   }

   /**
    * Every entry of the "_loc_args" JSON array is converted with optString, so numbers become
    * their text.
    */
   public Object[] getLocalizedArgs(String key) {
      JSONArray array = this.getJsonArrayParam(key.concat("_loc_args"));
      if (array == null) {
         return null;
      } else {
         int length = array.length();
         String[] args = new String[length];

         for(int i = 0; i < length; ++i) {
            args[i] = array.optString(i);
         }

         return args;
      }
   }

   /**
    * Gives null when the value is missing, empty or not a valid int; only the last case logs.
    */
   public Integer getIntegerParam(String key) {
      String value = this.getStringParam(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int");
         }
      }

      return null;
   }

   /**
    * True for "1" or "true" in any letter case; a missing key gives false because
    * Boolean.parseBoolean(null) is false.
    */
   public boolean getBooleanParam(String key) {
      String value = this.getStringParam(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   /**
    * Tries the literal value first, then a string resource named by the "_loc_key" parameter,
    * formatted with the "_loc_args" parameter when that array is present. Each failure logs and
    * falls back to null.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String value = this.getStringParam(key);
      if (!TextUtils.isEmpty(value)) {
         return value;
      } else {
         String resourceKey = this.getLocalizedKey(key);
         if (TextUtils.isEmpty(resourceKey)) {
            return null;
         } else {
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            // getIdentifier returns ID_NULL when no such string resource exists.
            if (identifier == Resources.ID_NULL) {
               Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
               return null;
            } else {
               Object[] args = this.getLocalizedArgs(key);
               if (args == null) {
                  return resources.getString(identifier);
               } else {
                  try {
                     value = resources.getString(identifier, args);
                  } catch (MissingFormatArgumentException e) {
                     Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
                     value = null;
                  }

                  return value;
               }
            }
         }
      }
   }

   // Digits, '#' and '*'
   public static boolean isDialable(int c) {
      return '0' <= c && c <= '9' || c == '#' || c == '*';
   }

   /**
    * Reads the raw Bundle directly and accepts "1" under either the short or the long key form.
    */
   public static boolean isLocalNotification(Bundle data) {
      return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
   }

   /**
    * 6 is the length of "gcm.n.", so "gcm.n.event_time" becomes "event_time"; other keys come back
    * unchanged.
    */
   public static String stripNotificationPrefix(String key) {
      return !key.startsWith("gcm.n.") ? key : key.substring(6);
   }

   @Override
   public boolean L() {
      return ((I_2)this.target).L();
   }

   @Override
   public boolean R() {
      return ((I_2)this.target).R();
   }

   @Override
   public int Z() {
      return ((I_2)this.target).Z();
   }

   @Override
   public boolean a0() {
      return ((I_2)this.target).a0();
   }

   /**
    * True as soon as any member returns true; an empty array gives false.
    */
   @Override
   public boolean b() {
      for(Y_2 loader : (Y_2[])this.target) {
         if (loader.b()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void c(int value) {
   }

   /**
    * The client is null when the constructor could not acquire one, so release is skipped then.
    */
   @Override
   public void close() {
      ContentProviderClient client = (ContentProviderClient)this.target;
      if (client != null) {
         client.release();
      }

   }

   @Override
   public void d(int value) {
   }

   @Override
   public void e(boolean value) {
   }

   @Override
   public void f(boolean value) {
   }

   /**
    * Reports the menu as opened with feature id 108 whenever the window has a callback, and always
    * returns true.
    */
   @Override
   public boolean f0(o.m_2 menu) {
      Window.Callback callback = ((A_2)this.target).G.getCallback();
      if (callback != null) {
         callback.onMenuOpened(108, menu);
      }

      return true;
   }

   @Override
   public void g(List list) {
   }

   @Override
   public boolean g0() {
      return ((I_2)this.target).g0();
   }

   /**
    * Takes the smallest value while skipping members that report Long.MIN_VALUE: {500, MIN_VALUE,
    * 300} gives 300. If every member reports MIN_VALUE or the array is empty, the result is
    * Long.MIN_VALUE.
    */
   @Override
   public long h() {
      long minimum = Long.MAX_VALUE;

      for(Y_2 loader : (Y_2[])this.target) {
         long value = loader.h();
         if (value != Long.MIN_VALUE) {
            minimum = Math.min(minimum, value);
         }
      }

      if (minimum == Long.MAX_VALUE) {
         minimum = Long.MIN_VALUE;
      }

      return minimum;
   }

   @Override
   public boolean h0(o.m_2 menu, MenuItem item) {
      return false;
   }

   @Override
   public void i(int value, boolean flag) {
   }

   @Override
   public void i0(boolean value) {
   }

   @Override
   public void j0(Y2.c_2 value) {
   }

   @Override
   public void k(int value, boolean flag) {
   }

   @Override
   public L0_2 k0() {
      return ((I_2)this.target).k0();
   }

   @Override
   public void l(float value) {
   }

   /**
    * Publishes the current duration as session metadata, using 0 when there is no player; nothing
    * happens without a session.
    */
   @Override
   public void m(int value) {
      Y5.c_2 service = (Y5.c_2)this.target;
      q_2 session = service.n;
      if (session != null) {
         Bundle metadata = new Bundle();
         I_2 player = service.c;
         long duration;
         if (player != null) {
            duration = player.K();
         } else {
            duration = 0L;
         }

         t.j keyTypes = MediaMetadataCompat.x;
         // MediaMetadataCompat.x maps keys to their declared value type; the duration may only be
         // stored as a long when that type is 0 or the key is unlisted.
         if (keyTypes.containsKey("android.media.metadata.DURATION") && (Integer)keyTypes.get("android.media.metadata.DURATION") != 0) {
            throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
         }

         metadata.putLong("android.media.metadata.DURATION", duration);
         session.e(new MediaMetadataCompat(metadata));
      }

   }

   @Override
   public void m0(f0_2 value) {
   }

   @Override
   public void n0(L0_2 value, int reason) {
   }

   @Override
   public int o0() {
      return ((ContentInfo)this.target).getSource();
   }

   @Override
   public int p() {
      return ((ContentInfo)this.target).getFlags();
   }

   @Override
   public void p0(o_2 value) {
   }

   @Override
   public void q(o.m_2 menu, boolean allMenusAreClosing) {
      ((A_2)this.target).p(menu);
   }

   @Override
   public void r(int first, int second) {
   }

   /**
    * Same minimum rule as h: members reporting Long.MIN_VALUE are skipped, and MIN_VALUE is
    * returned when none remain.
    */
   @Override
   public long s() {
      long minimum = Long.MAX_VALUE;

      for(Y_2 loader : (Y_2[])this.target) {
         long value = loader.s();
         if (value != Long.MIN_VALUE) {
            minimum = Math.min(minimum, value);
         }
      }

      if (minimum == Long.MAX_VALUE) {
         minimum = Long.MIN_VALUE;
      }

      return minimum;
   }

   @Override
   public void s0(Q_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
   }

   /**
    * Repeats passes until the composite minimum is Long.MIN_VALUE or a pass makes no progress. In
    * a pass, each member whose h equals that minimum, or lies at or before positionUs, is given
    * t0(positionUs). Example: members at 100 and 400 with positionUs 200 advance only the first on
    * the first pass. The result tells whether any member made progress in any pass.
    */
   @Override
   public boolean t0(long positionUs) {
      boolean anyProgress = false;

      while(true) {
         long nextPosition = this.h();
         if (nextPosition == Long.MIN_VALUE) {
            return anyProgress;
         }

         boolean madeProgress = false;

         for(Y_2 loader : (Y_2[])this.target) {
            long loaderPosition = loader.h();
            if (loaderPosition == nextPosition || loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs) {
               madeProgress |= loader.t0(positionUs);
            }
         }

         anyProgress |= madeProgress;
         if (!madeProgress) {
            break;
         }
      }

      return anyProgress;
   }

   @Override
   public String toString() {
      // Kind 8 holds a ContentInfo, which is printed inside the ContentInfoCompat wrapper text.
      switch(this.kind) {
      case 8:
         return "ContentInfoCompat{" + this.target + "}";
      default:
         return super.toString();
      }
   }

   /**
    * When p() on d.a is true, the panel is reported closed; otherwise the menu is reported opened
    * only if onPreparePanel accepts it.
    */
   @Override
   public void u0(o.m_2 menu) {
      i.I_2 actionBar = (i.I_2)this.target;
      if (actionBar.d.a.p()) {
         actionBar.e.onPanelClosed(108, menu);
      } else {
         w_2 callback = actionBar.e;
         if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(108, menu);
         }
      }

   }

   @Override
   public void v0(s0_2 value) {
   }

   @Override
   public long w() {
      return ((I_2)this.target).w();
   }

   @Override
   public void w0(n_2 value) {
   }

   /**
    * Forwards the position to every member, in array order.
    */
   @Override
   public void x(long positionUs) {
      for(Y_2 loader : (Y_2[])this.target) {
         loader.x(positionUs);
      }

   }

   @Override
   public void x0(int value, boolean flag) {
   }

   @Override
   public void y(boolean value) {
   }

   @Override
   public boolean y0() {
      return ((I_2)this.target).y0();
   }

   /**
    * Stores the sink in the handler's a field before calling a(); X clears the field and calls a()
    * again.
    */
   @Override
   public void z(Y5.h_2 sink) {
      K6.k_2 handler = (K6.k_2)this.target;
      handler.a = sink;
      handler.a();
   }

   /**
    * Passes the value to the H3.g_2 target only when enabled is true; otherwise the call has no
    * effect.
    */
   public void applyIfEnabled(int value, boolean enabled) {
      H3.g_2 flags = (H3.g_2)this.target;
      if (enabled) {
         flags.a(value);
      }

   }

   /**
    * Pairs permissions with results by position, which relies on the map's keySet and values
    * iterating in the same order. true becomes PERMISSION_GRANTED and false PERMISSION_DENIED.
    */
   @Override
   public void M(Object result) {
      Map grants = (Map)result;
      String[] permissions = (String[])grants.keySet().toArray(new String[0]);
      ArrayList granted = new ArrayList(grants.values());
      int[] grantResults = new int[granted.size()];

      for(int i = 0; i < granted.size(); ++i) {
         grantResults[i] = (Boolean)granted.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
      }

      N_2 fragmentManager = (N_2)this.target;
      // Answers the oldest pending request in E; when none is queued, or its fragment cannot be
      // found by who, only a warning is logged.
      J_2 request = fragmentManager.E.pollFirst();
      if (request == null) {
         Log.w("FragmentManager", "No permissions were requested for " + this);
      } else {
         String who = request.v;
         HostedFragment fragment = fragmentManager.c.l(who);
         if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
         } else {
            fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
         }
      }

   }

   /**
    * Kind 4. The unstable client can be null when no provider matches the uri; J and close both
    * allow for that.
    */
   public ValueHolder(Context context, Uri uri) {
      this.kind = 4;
      this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   /**
    * Kind 17. Copies the Bundle, so later changes to the caller's Bundle do not show through the
    * notification getters.
    */
   public ValueHolder(Bundle data) {
      this.kind = 17;
      if (data == null) {
         throw new NullPointerException("data");
      }

      this.target = new Bundle(data);
   }

   public ValueHolder(TextView view) {
      this.kind = 16;
      this.target = new V.g_2(view);
   }

   /**
    * Kind 21. SDK_INT at or above Q (29) selects g_2 and older versions f_2, both built from the
    * session's token.
    */
   public ValueHolder(Context context, q_2 session) {
      this.kind = 21;
      new ConcurrentHashMap<>();
      if (session == null) {
         throw new IllegalArgumentException("session must not be null");
      }

      MediaSessionCompat.Token token = session.a.b;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         this.target = new android.support.v4.media.session.g_2(context, token);
      } else {
         this.target = new android.support.v4.media.session.f_2(context, token);
      }
   }

   @Override
   public void S(N0_2 value) {
   }

   @Override
   public void T(w0_2 player, t0_2 events) {
   }

   @Override
   public void V(G2.g_2 value) {
   }

   @Override
   public void W(v0_2 oldPosition, v0_2 newPosition, int reason) {
   }

   @Override
   public void b0(r0_2 value) {
   }

   @Override
   public void d0() {
   }

   @Override
   public int c0() {
      return ((I_2)this.target).c0();
   }

   @Override
   public int Y() {
      return ((I_2)this.target).Y();
   }

   /**
    * Kind 8; getClass() makes a null info throw NullPointerException at construction.
    */
   public ValueHolder(ContentInfo info) {
      this.kind = 8;
      info.getClass();
      this.target = info;
   }

   @Override
   public void q0(c0_2 trackGroups, s_2 selections) {
   }

   @Override
   public void Q() {
   }

   @Override
   public void O() {
   }

   @Override
   public ContentInfo l0() {
      return (ContentInfo)this.target;
   }

   @Override
   public int U() {
      return ((I_2)this.target).U();
   }

   /**
    * Kind 2 builds the XML parser factory used by N, 22 leaves target null, and any kind without
    * its own case gets an empty HashMap.
    */
   public ValueHolder(int kind) {
      this.kind = kind;
      switch(this.kind) {
      case 2:
         try {
            this.target = XmlPullParserFactory.newInstance();
            return;
         } catch (XmlPullParserException e) {
            throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
         }
      case 5:
         this.target = new g1.f_2(1);
         return;
      case 14:
         this.target = new AtomicInteger(0);
         return;
      case 22:
         return;
      case 23:
         this.target = new H3.g_2(1);
         return;
      default:
         this.target = new HashMap();
      }
   }

   /**
    * With a language tag, resources come from a context whose configuration carries that locale;
    * without one, the base context is used. The package name always comes from the base context,
    * and an unknown name gives null.
    */
   public String getStringForLocale(String name, String languageTag) {
      A6.b_2 localizer = (A6.b_2)this.target;
      Context context = localizer.b;
      if (languageTag != null) {
         Locale locale = A6.b_2.a(languageTag);
         Configuration configuration = new Configuration(localizer.b.getResources().getConfiguration());
         configuration.setLocale(locale);
         context = localizer.b.createConfigurationContext(configuration);
      }

      String packageName = localizer.b.getPackageName();
      int identifier = context.getResources().getIdentifier(name, "string", packageName);
      return identifier == Resources.ID_NULL ? null : context.getResources().getString(identifier);
   }

   /**
    * Needs the kind 2 factory target. A null encoding lets the parser detect it from the input;
    * parse failures are rethrown through E_2.b.
    */
   @Override
   public Object N(Uri uri, p_2 input) throws IOException {
      try {
         XmlPullParser parser = ((XmlPullParserFactory)this.target).newPullParser();
         parser.setInput(input, null);
         return new C0.h_2(uri.toString()).g(parser);
      } catch (XmlPullParserException e) {
         throw E_2.b(null, e);
      }
   }

   /**
    * Hands the listener the default display of the WindowManager target.
    */
   @Override
   public void a(X_2 listener) {
      listener.k(((WindowManager)this.target).getDefaultDisplay());
   }

   /**
    * The error is always logged, but it is posted to listeners only when the dispatcher has a
    * handler.
    */
   public void onAudioSinkError(Exception error) {
      H3.b_2.q("MediaCodecAudioRenderer", "Audio sink error", error);
      G2.o_2 eventDispatcher = ((G2.J_2)this.target).a1;
      Handler handler = eventDispatcher.b;
      if (handler != null) {
         handler.post(new G2.m_2(eventDispatcher, error, 6));
      }

   }

   /**
    * Clears the sink stored by z, then calls a() so the handler sees the change.
    */
   @Override
   public void X() {
      K6.k_2 handler = (K6.k_2)this.target;
      handler.a = null;
      handler.a();
   }

   @Override
   public void r0(I3.s_2 value) {
   }
}
