// Stand-in for Room's migration container (androidx.room.RoomDatabase.MigrationContainer).
package migrations;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import migrate.MigrationStep;

public class MigrationMap {
    // Start version -> (end version -> migration).
    public final Map<Integer, TreeMap<Integer, MigrationStep>> byStart = new HashMap<>();
}
