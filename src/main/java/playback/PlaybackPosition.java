/*
 * Passed to PlaybackListener.onPositionJump; it holds no fields.
 */
package playback;

public class PlaybackPosition {
}
