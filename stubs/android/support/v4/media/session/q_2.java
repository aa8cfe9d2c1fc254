// Stand-in for the support library's media session: its implementation and metadata.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

public class q_2 {
   public r_2 a;
   public MediaMetadataCompat metadata;

   public void e(MediaMetadataCompat metadata) {
      this.metadata = metadata;
   }
}
