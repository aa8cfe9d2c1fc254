/*
 * Checks ValueHolder as a go-between for media objects: a player, a composite of loaders, a
 * session service, an event stream handler, a flag target, a session token, a manifest parser, the
 * window manager and an audio renderer. Each test builds the wrapped object, sets its public
 * fields, calls ValueHolder and reads the effect back from those fields or from Robolectric's
 * ShadowLog and ShadowLooper. The shared static flag H3.b_2.i is set back to false before its test
 * ends.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.g_2;
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.r_2;
import android.view.Display;
import android.view.WindowManager;

import E2.I_2;
import E2.L0_2;
import i3.Y_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderMediaTest {
   /**
    * Robolectric's application serves as the Context for the session and window tests.
    */
   final Application app = RuntimeEnvironment.getApplication();

   /**
    * A scripted loader. It reports a fixed loading flag (b), next load time (h) and buffered
    * position (s), records each position passed to t0, and keeps the last one passed to x.
    */
   static class Loader implements Y_2 {
      boolean loading;
      long next;
      long buffered;
      int steps;
      long reevaluated;
      final List<Long> calls = new ArrayList<>();

      Loader(long next, long buffered, int steps) {
         this.next = next;
         this.buffered = buffered;
         this.steps = steps;
      }

      public boolean b() {
         return this.loading;
      }

      public long h() {
         return this.next;
      }

      public long s() {
         return this.buffered;
      }

      public boolean t0(long positionUs) {
         this.calls.add(positionUs);
         // Post-decrement makes t0 return true for the first `steps` calls and false after that;
         // steps keeps dropping below zero.
         return this.steps-- > 0;
      }

      public void x(long positionUs) {
         this.reevaluated = positionUs;
      }
   }

   static long errorLogs() {
      // ShadowLog keeps logs from every tag for the test, so this counts every matching message
      // logged so far.
      return ShadowLog.getLogs().stream().filter(item -> item.msg.equals("Failed to resolve time offset.")).count();
   }

   /**
    * Each holder getter is expected to return the I_2 field of the same name.
    */
   @Test
   public void forwardingPlayerReturnsThePlayersState() {
      I_2 player = new I_2();
      player.A = true;
      player.y0 = true;
      player.E = 1L;
      player.G = 2L;
      player.w = 3L;
      player.Z = 4;
      player.c0 = 5;
      player.Y = 6;
      player.U = 7;
      player.k0 = new L0_2();
      ValueHolder holder = new ValueHolder(player, 0);
      // In order A, L, R, a0, g0, y0, only A and y0 are set so far.
      assertEquals(Arrays.asList(true, false, false, false, false, true), Arrays.asList(holder.A(), holder.L(), holder.R(), holder.a0(), holder.g0(), holder.y0()));
      assertEquals(Arrays.asList(1L, 2L, 3L, 4, 5, 6, 7), Arrays.asList(holder.E(), holder.G(), holder.w(), holder.Z(), holder.c0(), holder.Y(), holder.U()));
      assertSame(player.k0, holder.k0());
      player.L = true;
      player.R = true;
      player.a0 = true;
      player.g0 = true;
      // Setting the fields after the holder was built and still seeing them shows the holder asks
      // the player on every call rather than copying values at construction.
      assertTrue(holder.L() && holder.R() && holder.a0() && holder.g0());
   }

   /**
    * Three failures are fed in, and each one is expected to mark the manifest as processed once. D
    * hands its IOException to the log. H logs one with a ConcurrentModificationException as its
    * cause while H3.b_2.i is false, and logs nothing new while it is true.
    */
   @Test
   public void timeOffsetFailuresProcessTheManifest() {
      l3.e_2 callback = new l3.e_2();
      callback.v = new l3.j();
      ValueHolder holder = new ValueHolder(callback, 0);
      IOException error = new IOException("no time");
      assertSame(F3.V_2.z, holder.D(null, error, 1));
      assertEquals(1, errorLogs());
      assertSame(error, ShadowLog.getLogsForTag("DashMediaSource").get(0).throwable);
      H3.b_2.i = false;
      holder.H(null, 0L, 0L);
      assertTrue(ShadowLog.getLogsForTag("DashMediaSource").get(1).throwable.getCause() instanceof ConcurrentModificationException);
      H3.b_2.i = true;
      holder.H(null, 0L, 0L);
      // H3.b_2.i is static and shared, so it is reset here to keep other tests from seeing true.
      H3.b_2.i = false;
      assertEquals(2, errorLogs());
      assertEquals(Arrays.asList(true, true, true), callback.v.processed);
   }

   /**
    * Long.MIN_VALUE marks a loader with nothing left to report. The expected results fit minimums
    * that skip such loaders: h is min(800, 1200) = 800 with ended left out, and s is min(500, 900)
    * = 500 with late left out.
    */
   @Test
   public void compositeLoaderCombinesItsLoaders() {
      Loader early = new Loader(800L, 500L, 1);
      Loader late = new Loader(1200L, Long.MIN_VALUE, 5);
      Loader ended = new Loader(Long.MIN_VALUE, 900L, 5);
      ValueHolder holder = new ValueHolder(new Y_2[]{early, late, ended}, 0);
      assertFalse(holder.b());
      late.loading = true;
      assertTrue(holder.b());
      assertEquals(800L, holder.h());
      assertEquals(500L, holder.s());
      // At 1000 only early (next 800) is due; late (1200) is not due and ended is excluded. early
      // is called twice: its one step succeeds, and the repeat call fails and ends the loop.
      // Because progress was made, the result is true.
      assertTrue(holder.t0(1000L));
      assertEquals(Arrays.asList(1000L, 1000L), early.calls);
      assertEquals(0, late.calls.size() + ended.calls.size());
      // x is passed on to every loader, due or not, so the three recorded positions add up to 3 *
      // 1500.
      holder.x(1500L);
      assertEquals(3 * 1500L, early.reevaluated + late.reevaluated + ended.reevaluated);
      // When every loader reports Long.MIN_VALUE, h gives Long.MIN_VALUE and t0 makes no progress.
      ValueHolder finished = new ValueHolder(new Y_2[]{ended, new Loader(Long.MIN_VALUE, Long.MIN_VALUE, 0)}, 0);
      assertEquals(Long.MIN_VALUE, finished.h());
      assertFalse(finished.t0(1000L));
      // With one loader, its Long.MIN_VALUE buffered position comes back unchanged.
      assertEquals(Long.MIN_VALUE, new ValueHolder(new Y_2[]{late}, 0).s());
   }

   @Test
   public void sessionGetsThePlayersDuration() {
      Y5.c_2 service = new Y5.c_2();
      ValueHolder holder = new ValueHolder(service, 0);
      // The first call runs while service.n is null and must not throw. The second has no player,
      // so the stored duration is 0.
      holder.m(3);
      service.n = new q_2();
      holder.m(3);
      assertEquals(0L, service.n.metadata.bundle.getLong("android.media.metadata.DURATION", -1L));
      service.c = new I_2();
      service.c.duration = 4200L;
      holder.m(3);
      assertEquals(4200L, service.n.metadata.bundle.getLong("android.media.metadata.DURATION"));
   }

   /**
    * z is expected to store the sink in handler.a and deliver the handler's value once; X clears
    * the sink again.
    */
   @Test
   public void eventStreamStartsAndStops() {
      K6.k_2 handler = new K6.k_2();
      handler.value = "level 3";
      List<Object> sent = new ArrayList<>();
      Y5.h_2 sink = new Y5.h_2() {
         public void success(Object event) {
            sent.add(event);
         }

         public void error(String code, String message, Object details) {
         }
      };
      ValueHolder holder = new ValueHolder(handler, 0);
      holder.z(sink);
      assertSame(sink, handler.a);
      holder.X();
      assertNull(handler.a);
      assertEquals(Arrays.asList("level 3"), sent);
   }

   /**
    * Only the enabled flag, 17, is expected to reach the target's flag set.
    */
   @Test
   public void flagsAreAddedOnlyWhenEnabled() {
      ValueHolder holder = new ValueHolder(23);
      holder.applyIfEnabled(17, true);
      holder.applyIfEnabled(18, false);
      assertEquals(Arrays.asList(17), new ArrayList<>(((H3.g_2)holder.target).flags));
   }

   /**
    * The compat token wraps a real platform session's token, so the controller made from it can be
    * checked against that same token. A null session is expected to be refused with
    * IllegalArgumentException.
    */
   @Test
   public void mediaControllerFromTheSessionToken() {
      MediaSession platform = new MediaSession(this.app, "test");
      q_2 session = new q_2();
      session.a = new r_2();
      session.a.b = new MediaSessionCompat.Token(platform.getSessionToken());
      g_2 controller = (g_2)new ValueHolder(this.app, session).target;
      assertEquals(platform.getSessionToken(), controller.controller.getSessionToken());
      assertThrows(IllegalArgumentException.class, () -> new ValueHolder(this.app, (q_2)null));
   }

   @Test
   public void manifestIsParsed() throws Exception {
      // Text is trimmed and kept per element, and a self-closing Stream still yields a child with
      // its attributes and empty text.
      String xml = "<Manifest version=\"2\"><Stream type=\"video\">main</Stream><Stream type=\"audio\"/></Manifest>";
      C0.c_2 manifest = (C0.c_2)new ValueHolder(2).N(Uri.parse("https://example.org/m"), new F3.p_2(new ByteArrayInputStream(xml.getBytes())));
      assertEquals("https://example.org/m", manifest.uri);
      assertEquals("Manifest", manifest.name);
      assertEquals("2", manifest.attributes.get("version"));
      assertEquals(2, manifest.children.size());
      assertEquals("main", manifest.children.get(0).text);
      assertEquals("audio", manifest.children.get(1).attributes.get("type"));
      // Stream is never closed before </Manifest>, so parsing fails; the failure is expected to
      // come out as g0.E_2.
      F3.p_2 broken = new F3.p_2(new ByteArrayInputStream("<Manifest><Stream></Manifest>".getBytes()));
      assertThrows(g0.E_2.class, () -> new ValueHolder(2).N(Uri.parse("https://example.org/m"), broken));
   }

   @Test
   public void displayListenerGetsTheDefaultDisplay() {
      WindowManager windows = (WindowManager)this.app.getSystemService(Context.WINDOW_SERVICE);
      List<Display> displays = new ArrayList<>();
      // The listener is expected to get the default display once, during the call itself.
      new ValueHolder(windows, 0).a(displays::add);
      assertEquals(1, displays.size());
      assertEquals(Display.DEFAULT_DISPLAY, displays.get(0).getDisplayId());
   }

   /**
    * The first call has no handler in renderer.a1.b, so nothing reaches the listener. The second
    * posts to the main looper, so the listener is called only once the looper is idled. Both calls
    * log under the renderer's tag.
    */
   @Test
   public void audioSinkErrorIsPostedToTheListener() {
      G2.J_2 renderer = new G2.J_2();
      List<Object> told = new ArrayList<>();
      renderer.a1.listener = told::add;
      Exception error = new Exception("sink");
      ValueHolder holder = new ValueHolder(renderer, 0);
      holder.onAudioSinkError(error);
      renderer.a1.b = new Handler(Looper.getMainLooper());
      holder.onAudioSinkError(error);
      assertEquals(0, told.size());
      ShadowLooper.idleMainLooper();
      assertEquals(Arrays.asList(error), told);
      assertEquals(2, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").size());
   }
}
