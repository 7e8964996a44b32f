// Stand-in for Room's database configuration (androidx.room.DatabaseConfiguration).
package room;

import migrations.MigrationMap;

public class DbConfig {
    public MigrationMap migrations;
    public boolean allowDowngradeReset;
    public boolean requireMigration;
}
