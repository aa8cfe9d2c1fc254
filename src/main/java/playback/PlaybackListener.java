/*
 * Defines one callback for each kind of player change, from audio session and volume to timeline,
 * tracks and video size. onEvents hands over the player together with an EventSet of the event
 * ints from one callback. Every method is abstract, so an implementer must write all of them, even
 * where one does nothing.
 */
package playback;

import audio.AudioSettings;
import java.util.List;
import selection.TrackSelections;
import source.TrackGroups;
import text.CueBatch;
import video.VideoDimensions;

// Receives the player's events.
public interface PlaybackListener {
   void onAudioSessionIdChanged(int audioSessionId);
   void onAudioSettingsChanged(AudioSettings settings);
   void onAvailabilityChanged(boolean available);
   void onBufferingChanged(int state);
   void onCommandsChanged(CommandSet commands);
   void onCueBatch(CueBatch cueBatch);
   void onCueList(List cues);
   void onDeviceDetailsChanged(DeviceDetails details);
   void onDeviceVolumeChanged(int volume, boolean muted);
   /**
    * The tests pass a null player here, so an implementation must not rely on it being set.
    */
   void onEvents(PlayerControl player, EventSet events);
   void onFirstFrameRendered();
   void onLoadingChanged(boolean loading);
   void onMediaDetailsChanged(MediaDetails details);
   void onMediaEntryTransition(MediaEntry entry, int reason);
   /**
    * Takes the reason first and the flag second, unlike onPositionJump, where the reason comes
    * last.
    */
   void onPlayWhenReadyChanged(int reason, boolean playWhenReady);
   void onPlaybackErrorChanged(PlaybackError error);
   void onPlaybackFlagsChanged(int state, boolean flag);
   void onPlaybackSettingsChanged(PlaybackSettings settings);
   void onPlayerError(PlaybackError error);
   void onPlayingChanged(boolean playing);
   /**
    * Gives both positions, before and after the jump, followed by the reason int.
    */
   void onPositionJump(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason);
   void onRepeatModeChanged(int repeatMode);
   void onSeekHandled();
   void onShuffleModeChanged(boolean enabled);
   void onSkipSilenceChanged(boolean enabled);
   void onSuppressionReasonChanged(int reason);
   void onSurfaceSizeChanged(int width, int height);
   void onTimelineChanged(MediaTimeline timeline, int reason);
   void onTrackGroupsChanged(TrackGroups groups, TrackSelections selections);
   void onTrackInfoChanged(TrackInfo tracks);
   void onVideoDimensionsChanged(VideoDimensions dimensions);
   void onVolumeChanged(float volume);
}
