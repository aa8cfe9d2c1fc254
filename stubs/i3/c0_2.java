// Stand-in for the media player's track groups.
package i3;

public class c0_2 {
}
