// Stand-in for Room's database base class (androidx.room.RoomDatabase).
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.List;

import callbacks.DbCallback;

public abstract class Database {
    public final SQLiteDatabase db;
    public List<DbCallback> callbacks;

    protected Database(SQLiteDatabase db) {
        this.db = db;
    }

    // Blocking queries are refused on the main thread.
    public void assertNotMainThread() {
        // Room skips this check when main-thread queries are allowed; this stub has no such
        // opt-out.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Runs the query with its bindings; bound through SQLiteQuery so a null binding stays SQL NULL.
    public Cursor query(Query query) {
        return db.rawQueryWithFactory((database, driver, table, sqlQuery) -> {
            for (int index = 1; index < query.args.length; index++) {
                Object arg = query.args[index];
                if (arg == null) {
                    sqlQuery.bindNull(index);
                } else {
                    sqlQuery.bindString(index, (String) arg);
                }
            }
            return new SQLiteCursor(driver, table, sqlQuery);
        }, query.sql, null, null);
    }
}
