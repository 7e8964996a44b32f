// Stand-in for Room's migration (androidx.room.migration.Migration).
package migrate;

import sql.SqlDatabase;

public abstract class MigrationStep {
    public abstract void migrate(SqlDatabase db);
}
