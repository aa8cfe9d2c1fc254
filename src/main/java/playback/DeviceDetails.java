/*
 * Passed to PlaybackListener.onDeviceDetailsChanged; it holds no fields.
 */
package playback;

public class DeviceDetails {
}
