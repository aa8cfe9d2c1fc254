// Stand-in for the media library's DASH source: it records each processing of its manifest.
package l3;

import java.util.ArrayList;

public class j {
   public final ArrayList<Boolean> processed = new ArrayList<>();

   public void s(boolean scheduleRefresh) {
      this.processed.add(scheduleRefresh);
   }
}
