/*
 * Passed to onTrackGroupsChanged with the track groups; it holds no fields.
 */
package selection;

public class TrackSelections {
}
