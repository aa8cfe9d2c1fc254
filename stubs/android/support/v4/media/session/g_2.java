// Stand-in for the support library's media controller of SDK 29 and later.
package android.support.v4.media.session;

import android.content.Context;

public class g_2 extends f_2 {
   public g_2(Context context, MediaSessionCompat.Token token) {
      super(context, token);
   }
}
