// Stand-in for the media player's text cues.
package Y2;

public class c_2 {
}
