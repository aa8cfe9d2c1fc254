// Stand-in for the Flutter engine's native bridge: keeps the image size reported for each handle.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.util.HashMap;

public class FlutterJNI {
   public static final HashMap<Long, Size> headers = new HashMap<>();

   public static void a(long handle, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      headers.put(handle, info.getSize());
   }
}
