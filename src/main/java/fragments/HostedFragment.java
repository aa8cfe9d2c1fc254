package fragments;

import android.content.Intent;

// A fragment; it keeps the last result delivered to it.
public class HostedFragment {
   public int requestCode;
   public int resultCode;
   public Intent data;

   public void deliverResult(int requestCode, int resultCode, Intent data) {
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
   }
}
