// Stand-in for the support SQLite database (androidx.sqlite.db.SupportSQLiteDatabase).
package sql;

import android.database.Cursor;

public interface SqlDatabase {
    Cursor query(String sql);

    void execSQL(String sql);
}
