// Stand-in for the support library's session implementation: its token.
package android.support.v4.media.session;

public class r_2 {
   public MediaSessionCompat.Token b;
}
