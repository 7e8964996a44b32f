// Stand-in for WorkManager's generated work database (androidx.work.impl.WorkDatabase_Impl).
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import room.Database;

public class WorkDatabase_Impl extends Database {
    // Left over from R8; read and discarded by MixedHelper.onUpgrade.
    public static int s;

    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
    }
}
