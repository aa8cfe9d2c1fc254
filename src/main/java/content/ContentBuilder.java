/*
 * Collects extras, a URI and flags, then build makes the ContentPayload.
 */
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
   ContentPayload build();

   void applyExtras(Bundle extras);

   void applyUri(Uri uri);

   void applyFlags(int flags);
}
