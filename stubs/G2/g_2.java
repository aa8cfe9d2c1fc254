// Stand-in for the media player's audio attributes.
package G2;

public class g_2 {
}
