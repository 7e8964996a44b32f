/*
 * Loads a saved song when its name is tapped in the list. It reads every row of the musics table
 * whose myfilename matches the name and converts the rows, in cursor order, into MusicEntry notes.
 * It then replaces GameState.recordedEvents with them and closes the list dialog.
 */
package musicapp;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;

import app.main.GameState;

import storage.MusicDatabaseHelper;
import storage.MusicRecord;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final MusicListScreen screen;
    public final Dialog dialog;


    public ItemClickListener(MusicListScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)   {
        // The tapped item's text is the stored file name, which serves as the query key.
        String value = (String) screen.listView.getItemAtPosition(position);
        Toast.makeText(screen.activity,value,Toast.LENGTH_SHORT).show();

        //load the notes of the clicked song
        MusicDatabaseHelper db = new MusicDatabaseHelper(GameState.mainActivity);
        ArrayList<MusicRecord> contacts = new ArrayList<>();
        // With LIKE, a % or _ in the name acts as a wildcard rather than matching literally.
        String selectQuery = "SELECT * FROM musics WHERE myfilename LIKE ?";
        SQLiteDatabase db2 = db.getWritableDatabase();
        Cursor cursor = db2.rawQuery(selectQuery, new String[]{String.valueOf(value)});

        if (cursor.moveToFirst()) {
            do {
                MusicRecord contact = new MusicRecord();

                // Columns are read by position, so this relies on the table's column order: 1
                // name, 2 list index, 3 note, 4 normal, 5 time count. Column 0 is read and
                // discarded.
                cursor.getInt(0);
                contact.fileName = cursor.getString(1);
                // Values are read as strings and parsed, so a non-numeric value throws
                // NumberFormatException.
                contact.listIndex = Integer.parseInt(cursor.getString(2));
                contact.note = Integer.parseInt(cursor.getString(3));
                contact.normal = Integer.parseInt(cursor.getString(4));
                contact.timeCount = Long.parseLong(cursor.getString(5));

                // Adding contact to list
                contacts.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db2.close();

        ArrayList<MusicEntry> returnList = new ArrayList<>();
        for (MusicRecord cn : contacts) {
            MusicEntry event = new MusicEntry();
            // Only 1 means normal; 2, which the save path writes for false, and any other value
            // give false.
            if (cn.normal == 1)
                event.normal = true;
            else
                event.normal = false;
            event.listIndex = cn.note;
            event.timeCount = cn.timeCount;
            returnList.add(event);
        }

        // The loaded notes replace the shared recording buffer; a song with no rows leaves it
        // empty.
        GameState.recordedEvents = returnList;
        dialog.cancel();
    }
}
