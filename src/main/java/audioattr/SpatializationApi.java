/*
 * Sets the spatialization behavior on an AudioAttributes builder, passing the value through
 * unchanged.
 */
package audioattr;

import android.media.AudioAttributes;

public final class SpatializationApi {
   public static void apply(AudioAttributes.Builder builder, int behavior) {
      builder.setSpatializationBehavior(behavior);
   }
}
