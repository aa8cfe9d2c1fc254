// Stand-in for the audio renderer's event dispatcher: its handler and the listener it tells.
package G2;

import android.os.Handler;

import java.util.function.Consumer;

public class o_2 {
   public Handler b;
   public Consumer<Object> listener;
}
