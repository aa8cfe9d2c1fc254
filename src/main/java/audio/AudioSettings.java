/*
 * Carries audio settings to PlaybackListener.onAudioSettingsChanged and holds no fields.
 */
package audio;

public class AudioSettings {
}
