// Stand-in for a display listener, handed in by the caller.
package D0;

import android.view.Display;

public interface X_2 {
   void k(Display display);
}
