// Stand-in for the audio service: its media session and player.
package Y5;

import E2.I_2;
import android.support.v4.media.session.q_2;

public class c_2 {
   public q_2 n;
   public I_2 c;
}
