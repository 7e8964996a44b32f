package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved tunes: one row per note in table musics, the columns in the order ItemClickListener
 * reads them.
 */
public class MusicDatabaseHelper extends SQLiteOpenHelper {

    public MusicDatabaseHelper(Context context) {
        // This is version 1. Raising the version runs onUpgrade, which drops every saved tune.
        super(context, "musics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One row per note. A tune is all the rows that share a myfilename.
        db.execSQL("CREATE TABLE musics (id INTEGER PRIMARY KEY AUTOINCREMENT, myfilename TEXT,"
                + " mylistindex INTEGER, mynotes INTEGER, mynormal INTEGER, mytimecount INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS musics");
        onCreate(db);
    }
}
