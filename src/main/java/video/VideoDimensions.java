/*
 * Passed to onVideoDimensionsChanged; it holds no fields.
 */
package video;

public class VideoDimensions {
}
