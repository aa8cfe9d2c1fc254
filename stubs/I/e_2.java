// Stand-in for the media library's manifest parser.
package I;

import android.net.Uri;
import java.io.IOException;

public interface e_2 {
   Object N(Uri uri, F3.p_2 input) throws IOException;
}
