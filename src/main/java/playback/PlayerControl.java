package playback;

// The player, as the listener calls see it.
public interface PlayerControl {
}
