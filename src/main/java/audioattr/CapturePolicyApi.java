/*
 * Sets the allowed capture policy on an AudioAttributes builder, passing it unchanged.
 */
package audioattr;

import android.media.AudioAttributes;

public final class CapturePolicyApi {
   public static void apply(AudioAttributes.Builder builder, int policy) {
      builder.setAllowedCapturePolicy(policy);
   }
}
