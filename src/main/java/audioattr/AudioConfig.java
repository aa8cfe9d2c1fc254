/*
 * Holds the content type that the audio attributes are built from.
 */
package audioattr;

public class AudioConfig {
   public int contentType;
}
