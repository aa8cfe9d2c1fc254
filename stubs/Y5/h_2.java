// Stand-in for the Flutter event sink; the engine hands it in.
package Y5;

import videoplayer.EventRelay;

public interface h_2 extends EventRelay {
}
