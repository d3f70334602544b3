/*
 * Contract for supplying SQLiteDatabase handles, one for reads and one for writes.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface SqliteDatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
