// Stand-in for the media library's log and the state of its time client.
package H3;

import android.util.Log;

public final class b_2 {
   public static final Object h = new Object();
   public static boolean i;

   public static void q(String tag, String message, Throwable error) {
      Log.e(tag, message, error);
   }
}
