// Stand-in for the support library's session token, around the platform's.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public final class MediaSessionCompat$Token {
   public final MediaSession.Token token;

   public MediaSessionCompat$Token(MediaSession.Token token) {
      this.token = token;
   }
}
