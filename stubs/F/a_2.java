// Stand-in for a parser interface of the media library.
package F;

public interface a_2 {
}
