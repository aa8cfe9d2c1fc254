// Stand-in for the media loader's callback.
package F3;

import java.io.IOException;

public interface O_2 {
   M_2 D(Q_2 loadable, IOException error, int errorCount);

   void H(Q_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

   void s0(Q_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
