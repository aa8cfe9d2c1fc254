/*
 * Forwards each ImageDecoder header-decoded event, with its decoder, image info and source, to
 * FlutterJNI.a together with the native handle given at construction.
 */
package app.platform;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodedCallback implements ImageDecoder.OnHeaderDecodedListener {
   public final long nativeHandle;

   public HeaderDecodedCallback(long nativeHandle) {
      this.nativeHandle = nativeHandle;
   }

   @Override
   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      FlutterJNI.a(this.nativeHandle, decoder, info, source);
   }
}
