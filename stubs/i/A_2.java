// Stand-in for the app-compat delegate: its window, and closing its action menu.
package i;

import android.view.Window;

public class A_2 {
   public Window G;

   // Reports the action bar's panel closed to the window's callback.
   public void p(o.m_2 menu) {
      Window.Callback callback = this.G.getCallback();
      if (callback != null) {
         callback.onPanelClosed(108, menu);
      }
   }
}
