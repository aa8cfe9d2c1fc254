// Stand-in for the media loader's answer to a load error.
package F3;

public class M_2 {
}
