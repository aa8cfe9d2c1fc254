/*
 * Passed to PlaybackListener.onTrackInfoChanged; it holds no fields.
 */
package playback;

public class TrackInfo {
}
