/*
 * Holds the video's width, height and rotation in degrees.
 */
package playback;

public class VideoFormat {
   public int width;
   public int height;
   public int rotationDegrees;
}
