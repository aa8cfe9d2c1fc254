/*
 * A static slot for the application context, null until assigned.
 */
package holder;

import android.content.Context;

// The application context, set by the app at start.
public final class AppContextHolder {
   public static Context appContext;
}
