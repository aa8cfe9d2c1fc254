/*
 * Passed to PlaybackListener.onMediaEntryTransition with a reason int.
 */
package playback;

public class MediaEntry {
}
