// Stand-in for WorkManager's Room insertion adapters (androidx.room.EntityInsertionAdapter), merged by R8.
package dao;

import androidx.work.impl.WorkDatabase_Impl;

public class EntityAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public EntityAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
