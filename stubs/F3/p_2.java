// Stand-in for the media library's data source input stream.
package F3;

import java.io.FilterInputStream;
import java.io.InputStream;

public class p_2 extends FilterInputStream {
   public p_2(InputStream in) {
      super(in);
   }
}
