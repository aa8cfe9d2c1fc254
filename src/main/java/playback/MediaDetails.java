/*
 * Passed to PlaybackListener.onMediaDetailsChanged; it holds no fields.
 */
package playback;

public class MediaDetails {
}
