// Stand-in for the support library's media session: its token, around the platform's.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class MediaSessionCompat {
   public static final class Token {
      public final MediaSession.Token token;

      public Token(MediaSession.Token token) {
         this.token = token;
      }
   }
}
