// Stand-in for the compat library's content info.
package F0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface d_2 {
   ClipData F();

   int o0();

   int p();

   ContentInfo l0();
}
