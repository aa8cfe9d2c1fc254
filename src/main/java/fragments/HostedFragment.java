/*
 * Records the last activity result and the last permission result given to a fragment. Both calls
 * write requestCode, so it holds the code of whichever result came last.
 */
package fragments;

import android.content.Intent;

// A fragment; it keeps the last results delivered to it.
public class HostedFragment {
   public int requestCode;
   public int resultCode;
   public Intent data;
   /**
    * The arrays are stored as given, not copied.
    */
   public String[] permissions;
   public int[] grantResults;

   public void deliverResult(int requestCode, int resultCode, Intent data) {
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
   }

   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      this.requestCode = requestCode;
      this.permissions = permissions;
      this.grantResults = grantResults;
   }
}
