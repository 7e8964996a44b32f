package app.helper;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

import room.ValidationResult;
import sql.SqlDatabase;

import tasks.Continuation;
import tasks.PendingResult;

/**
 * A callback merged by R8: the consent result (onReady, onError; the consent screen's callback
 * overrides them), the app-set id continuation (kind 0) and the work database's schema delegate.
 */
public class MultiCallback implements Continuation {
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Ignored here, so a result that reaches the base class goes nowhere.
     */
    public void onReady() {
    }

    public void onError(String message) {
    }

    // The app-set id passes on as it is; a failure passes on as the same exception.
    @Override
    public Object then(PendingResult source) throws Exception {
        // The failure check comes first, so a result is never returned along with an exception.
        if (source.exception != null) {
            throw source.exception;
        }
        return source.result;
    }

    // Room role (WorkManager's database delegate, androidx.room.RoomOpenHelper.Delegate); the
    // work database that owns the delegate is held in owner. These are the tables onUpgrade drops.
    private static final String[] WORK_TABLES = {
            "Dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))",
            "WorkSpec (id TEXT NOT NULL PRIMARY KEY, state INTEGER, worker_class_name TEXT, input_merger_class_name TEXT, input BLOB, output BLOB,"
                    + " initial_delay INTEGER, interval_duration INTEGER, flex_duration INTEGER, run_attempt_count INTEGER, backoff_policy INTEGER,"
                    + " backoff_delay_duration INTEGER, period_start_time INTEGER, minimum_retention_duration INTEGER, schedule_requested_at INTEGER,"
                    + " run_in_foreground INTEGER, out_of_quota_policy INTEGER, required_network_type INTEGER, requires_charging INTEGER,"
                    + " requires_device_idle INTEGER, requires_battery_not_low INTEGER, requires_storage_not_low INTEGER,"
                    + " trigger_content_update_delay INTEGER, trigger_max_content_delay INTEGER, content_uri_triggers BLOB)",
            "WorkTag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))",
            "SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER)",
            "WorkName (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))",
            "WorkProgress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB)",
            "Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)"};

    /**
     * IF NOT EXISTS lets this run on a database that already holds some tables. Tables that exist
     * are left as they are, even if their columns differ.
     */
    public static void createAllTables(SqlDatabase db) {
        for (String table : WORK_TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table);
        }
    }

    // The schema is valid when every work table exists; the message names the missing ones.
    public static ValidationResult validateSchema(SqlDatabase db) {
        Set<String> present = new HashSet<>();
        // Every table in the file is read. Tables not in the list do not fail validation.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'");
        try {
            while (cursor.moveToNext()) {
                present.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally, so a failed read does not leak the cursor.
            cursor.close();
        }
        StringBuilder missing = new StringBuilder();
        for (String table : WORK_TABLES) {
            // The table name is the text before the first space, so "WorkTag (tag ..." gives
            // "WorkTag". Every entry needs that space.
            String name = table.substring(0, table.indexOf(' '));
            // The match is case-sensitive, because HashSet compares strings exactly.
            if (!present.contains(name)) {
                missing.append(missing.length() == 0 ? "" : ", ").append(name);
            }
        }
        // Example: with WorkTag and Preference absent, the message reads "missing tables: WorkTag,
        // Preference".
        return missing.length() == 0 ? new ValidationResult(true, null) : new ValidationResult(false, "missing tables: " + missing);
    }
}
