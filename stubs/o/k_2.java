// Stand-in for the menu builder callback of the app-compat library.
package o;

import android.view.MenuItem;

public interface k_2 {
   boolean h0(m_2 menu, MenuItem item);

   void u0(m_2 menu);
}
