/*
 * Passed to onTrackGroupsChanged with the selections; it holds no fields.
 */
package source;

public class TrackGroups {
}
