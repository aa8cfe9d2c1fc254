// Stand-in for a value that the media player hands to its listeners.
package E2;

public class L0_2 {
}
