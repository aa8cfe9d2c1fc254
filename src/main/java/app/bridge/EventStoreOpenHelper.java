/*
 * Opens the SQLite database behind the event store. A new database gets one events table of
 * integer ids and blob payloads, and every upgrade empties it by making the table again.
 */
package app.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The database of stored events.
public class EventStoreOpenHelper extends SQLiteOpenHelper {
   /**
    * Static but not final, and the constructor takes its version separately. The Android test
    * compares the opened database's version with this value.
    */
   public static int SCHEMA_VERSION = 1;

   public EventStoreOpenHelper(int schemaVersion, Context context, String name) {
      // A null cursor factory gives the default cursors.
      super(context, name, null, schemaVersion);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
   }

   // An older schema is dropped and made again.
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Every stored row is lost here, and IF EXISTS keeps the drop from failing when the table is
      // absent.
      db.execSQL("DROP TABLE IF EXISTS events");
      this.onCreate(db);
   }
}
