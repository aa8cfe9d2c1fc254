/*
 * Holds a result code and its Intent, which start as 0 and null.
 */
package result;

import android.content.Intent;

public class ActivityOutcome {
   public int resultCode;
   public Intent data;
}
