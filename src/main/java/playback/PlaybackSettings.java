/*
 * Passed to PlaybackListener.onPlaybackSettingsChanged; it holds no fields.
 */
package playback;

public class PlaybackSettings {
}
