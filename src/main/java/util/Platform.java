/*
 * Reads the device's API level once, when the class loads.
 */
package util;

import android.os.Build;

public final class Platform {
   public static final int SDK_INT = Build.VERSION.SDK_INT;
}
