// Stand-in for the media player's track selections.
package D3;

public class s_2 {
}
