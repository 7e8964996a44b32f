// Stand-in for WorkManager's generated work database (androidx.work.impl.WorkDatabase_Impl).
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import room.Database;

public class WorkDatabase_Impl extends Database {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
    }
}
