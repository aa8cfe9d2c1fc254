// Stand-in for a loadable of the media loader.
package F3;

public class Q_2 {
}
