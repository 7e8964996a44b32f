// Stand-in for Room's database callback (androidx.room.RoomDatabase.Callback).
package callbacks;

public abstract class DbCallback {
}
