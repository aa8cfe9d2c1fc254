// Stand-in for the support library's media controller: the platform controller of the token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;

public class f_2 {
   public final MediaController controller;

   public f_2(Context context, MediaSessionCompat.Token token) {
      this.controller = new MediaController(context, token.token);
   }
}
