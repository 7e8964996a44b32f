// Stand-in for Room's bound query (androidx.room.RoomSQLiteQuery).
package room;

import java.util.Arrays;

public class Query {
    public final String sql;
    // Bindings by 1-based index; slot 0 is unused.
    public final Object[] args;

    private Query(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    public static Query acquire(String sql, int argCount) {
        return new Query(sql, argCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    /**
     * Takes the value before the index, unlike Room's bindString(index, value).
     */
    public void bindString(String value, int index) {
        args[index] = value;
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
