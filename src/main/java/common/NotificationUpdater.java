/*
 * Wraps a Handler on the given looper. Messages posted to it run on that looper's thread.
 */
package common;

import android.os.Handler;
import android.os.Looper;

// Refreshes the notification from messages on its handler.
public class NotificationUpdater {
   public final Handler handler;

   public NotificationUpdater(Looper looper) {
      this.handler = new Handler(looper);
   }
}
