/*
 * Passed to PlaybackListener.onTimelineChanged with a reason int.
 */
package playback;

public class MediaTimeline {
}
