// Stand-in for the support library's media metadata: its bundle, and the type of each platform key.
package android.support.v4.media;

import android.os.Bundle;

import maps.CompactMap;

public class MediaMetadataCompat {
   public static final t.j x = new t.j();
   public static final CompactMap METADATA_KEYS_TYPE = x;
   public final Bundle bundle;

   static {
      // Type codes: 0 long, 1 text, 2 bitmap, 3 rating.
      String[][] keys = {
         {"DURATION", "YEAR", "TRACK_NUMBER", "NUM_TRACKS", "DISC_NUMBER", "BT_FOLDER_TYPE", "ADVERTISEMENT", "DOWNLOAD_STATUS"},
         {"TITLE", "ARTIST", "ALBUM", "AUTHOR", "WRITER", "COMPOSER", "COMPILATION", "DATE", "GENRE", "ALBUM_ARTIST", "ART_URI", "ALBUM_ART_URI", "DISPLAY_TITLE", "DISPLAY_SUBTITLE", "DISPLAY_DESCRIPTION", "DISPLAY_ICON_URI", "MEDIA_ID", "MEDIA_URI"},
         {"ART", "ALBUM_ART", "DISPLAY_ICON"},
         {"USER_RATING", "RATING"}};
      for (int type = 0; type < keys.length; ++type) {
         for (String key : keys[type]) {
            x.put("android.media.metadata." + key, type);
         }
      }
   }

   /**
    * Keeps the caller's bundle itself, unlike the support library, whose constructor copies it
    * into a new Bundle.
    */
   public MediaMetadataCompat(Bundle bundle) {
      this.bundle = bundle;
   }
}
