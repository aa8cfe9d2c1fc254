// Stand-in for the font provider query of the compat library.
package H0;

import android.database.Cursor;
import android.net.Uri;

public interface m_2 {
   Cursor J(Uri uri, String[] projection, String[] selectionArgs);

   void close();
}
