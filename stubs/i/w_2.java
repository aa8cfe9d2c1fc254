// Stand-in for the action bar's window callback: hands each call to the app's callback.
package i;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public class w_2 {
   public final Window.Callback callback;

   public w_2(Window.Callback callback) {
      this.callback = callback;
   }

   public boolean onPreparePanel(int featureId, View view, Menu menu) {
      return this.callback.onPreparePanel(featureId, view, menu);
   }

   public boolean onMenuOpened(int featureId, Menu menu) {
      return this.callback.onMenuOpened(featureId, menu);
   }

   public void onPanelClosed(int featureId, Menu menu) {
      this.callback.onPanelClosed(featureId, menu);
   }
}
