/*
 * Handles a dialog's positive button, with the behaviour chosen by kind. It can delete a saved
 * song's rows from the musics table and drop the song from the list adapter. It can save the
 * current recording as one row per note under a timestamped name. Otherwise it shares text through
 * a chooser. owner and target are cast according to kind, so the creator must pair them correctly:
 * a LongClickDeleteListener with a song name, a RecordScreen with an EditText, or a y2.g_2 with a
 * String.
 */
package musicapp;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

import app.main.GameState;

import storage.MusicDatabaseHelper;
import storage.MusicRecord;

import y2.f0;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Both are typed as Object, so a wrong pairing only fails, with ClassCastException, when the
     * button is clicked.
     */
    public final Object owner, target;

    public ActionClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    // 0: delete for LongClickDeleteListener
    // 1: save for RecordScreen
    // other: share text
    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (this.kind) {
            case 0:
                {
                    // The target is the song name taken from the list item, which is also the
                    // myfilename value on every row of that song.
                    String value = (String) target;
                    //delete music file from db
                    MusicDatabaseHelper db = new MusicDatabaseHelper(GameState.mainActivity);
                    SQLiteDatabase mydb = db.getWritableDatabase();

                    String whereClause = "myfilename = ?";
                    String[] whereArgs = new String[]{value};
                    // Removes every row whose myfilename equals the name, which is all notes of
                    // that song, because the save branch writes one row per note.
                    mydb.delete("musics", whereClause, whereArgs);
                    mydb.close();

                    LongClickDeleteListener self = (LongClickDeleteListener) owner;

                    // Removing the name from the adapter keeps the visible list in step with the
                    // deleted rows without querying again.
                    self.owner.adapter.remove(value);
                    Toast.makeText(self.owner.activity, "Item Deleted", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                {
                    EditText input = (EditText) target;
                    String fileName = input.getText().toString();

                    // Starts empty; only the timestamp and the typed name are appended below.
                    StringBuilder sb = new StringBuilder("");
                    RecordScreen self = (RecordScreen) owner;

                    //save to the list
                    Calendar now = Calendar.getInstance();
                    // Calendar months count from zero, so January is 0 and needs the +1.
                    int month = now.get(Calendar.MONTH) + 1;
                    int day = now.get(Calendar.DAY_OF_MONTH);
                    int year = now.get(Calendar.YEAR);
                    // HOUR_OF_DAY is the 24-hour field, so 1 PM gives 13.
                    int hour = now.get(Calendar.HOUR_OF_DAY);
                    int minute = now.get(Calendar.MINUTE);
                    int second = now.get(Calendar.SECOND);

                    String yearSTR = Integer.toString(year);
                    String monthSTR = Integer.toString(month);
                    // Each field is padded to two digits, so 9 becomes 09 and 12 stays 12; the
                    // year is not padded.
                    if(month < 10) {
                        monthSTR = "0" + monthSTR;
                    }
                    String daySTR = Integer.toString(day);
                    if(day < 10) {
                        daySTR = "0" + daySTR;
                    }
                    String hourSTR = Integer.toString(hour);
                    if(hour < 10) {
                        hourSTR = "0" + hourSTR;
                    }
                    String minuteSTR = Integer.toString(minute);
                    if(minute < 10) {
                        minuteSTR = "0" + minuteSTR;
                    }
                    String secondSTR = Integer.toString(second);
                    if(second < 10) {
                        secondSTR = "0" + secondSTR;
                    }
                    // Builds a timestamp laid out as month-day-year hour:minute:second, with
                    // dashes and colons between the fields.
                    String finalDate  = new StringBuilder().append(monthSTR).append("-").append(daySTR).append("-").append(yearSTR).append(" ").append(hourSTR).append(":").append(minuteSTR).append(":").append(secondSTR).toString();
                    // The stored name is the timestamp, a dash, then the typed name. Two saves
                    // with the same typed name therefore stay apart unless they happen in the same
                    // second. Every row of this recording shares this name.
                    String finalFileName = sb.append(finalDate).append(" - ").append(fileName).toString();

                    // Reads the shared recording buffer; nothing in this branch clears it
                    // afterwards.
                    ArrayList<MusicEntry> arr = GameState.recordedEvents;

                    MusicDatabaseHelper db = new MusicDatabaseHelper(GameState.mainActivity);
                    //add all the notes to db
                    ArrayList<MusicRecord> contact_list = new ArrayList<>();
                    for (MusicEntry event : arr) {
                        // normal is stored as 1 for true and 2 for false, and the loader turns
                        // only 1 back into true.
                        int isNormal = 2;
                        if(event.normal)
                            isNormal = 1;
                        MusicRecord contact = new MusicRecord();
                        contact.fileName = finalFileName;
                        // listIndex is always stored as 0; the entry's own listIndex goes into the
                        // note column instead.
                        contact.listIndex = 0;
                        contact.note = event.listIndex;
                        contact.normal = isNormal;
                        contact.timeCount = event.timeCount;
                        contact_list.add(contact);
                    }

                    // Each note is inserted separately, with no transaction around the loop. A
                    // failed insert returns -1 and the loop continues with the next note.
                    SQLiteDatabase db2 = db.getWritableDatabase();
                    for (MusicRecord cn : contact_list) {
                        ContentValues values = new ContentValues();
                        values.put("myfilename", cn.fileName);
                        values.put("mylistindex", cn.listIndex);
                        values.put("mynotes", cn.note);
                        values.put("mynormal", cn.normal);
                        values.put("mytimecount", cn.timeCount);
                        db2.insert("musics", null, values);
                    }
                    db2.close();

                    // Shows the name the user typed, not the timestamped name stored in the
                    // database.
                    Toast.makeText(self.activity, input.getText().toString(), Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                {
                    y2.g_2 self = (y2.g_2) owner;
                    String text = (String) target;
                    // Wraps a plain-text send intent in a chooser titled Share via, and starts it
                    // from the owner's context through f0.
                    Intent shareIntent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share via");
                    f0.startActivity(self.context, shareIntent);
                    break;
                }
        }
    }
}
