// Stand-in for the compat library's helper of a text view.
package V;

import android.widget.TextView;

public class g_2 {
   public final TextView view;

   public g_2(TextView view) {
      this.view = view;
   }
}
