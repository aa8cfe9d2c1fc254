/*
 * Passed to PlaybackListener.onCommandsChanged; it holds no fields.
 */
package playback;

public class CommandSet {
}
