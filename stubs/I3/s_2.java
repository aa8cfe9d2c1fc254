// Stand-in for the media player's video size.
package I3;

public class s_2 {
}
