/*
 * Runs one of three UI-thread jobs chosen by kind, casting obj to the type that job needs, so obj
 * must match its kind. Kind 10 reads the distinct tune names from musics.db into the screen's
 * entries and shows them in a ListView dialog with item and long-click listeners. Kind 11 asks for
 * a name in a dialog whose Save button gets the EditText. Every other kind resumes MainActivity.
 */
package uitasks;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import musicapp.ActionClickListener;
import musicapp.CancelListener;
import musicapp.ItemClickListener;
import musicapp.LongClickDeleteListener;
import musicapp.MusicListScreen;
import musicapp.RecordScreen;

import storage.MusicDatabaseHelper;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

/**
 * A task posted to the UI thread, chosen by kind: 10 the list of saved tunes, 11 the save dialog,
 * 21 the game resumed after creation.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object obj;

    public PostedTask(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                MusicListScreen screen = (MusicListScreen) obj;
                // Each note is its own row, so every saved name is listed once.
                SQLiteDatabase db = new MusicDatabaseHelper(screen.activity).getWritableDatabase();
                Cursor cursor = db.rawQuery("SELECT DISTINCT myfilename FROM musics", null);
                // Cleared first so that reopening the list does not append names again. The
                // adapter below wraps this same list object.
                screen.entries.clear();
                while (cursor.moveToNext()) {
                    screen.entries.add(cursor.getString(0));
                }
                // The cursor and database are closed before any UI is built.
                cursor.close();
                db.close();
                screen.adapter = new ArrayAdapter<String>(screen.activity, android.R.layout.simple_list_item_1, screen.entries);
                screen.listView = new ListView(screen.activity);
                screen.listView.setAdapter(screen.adapter);
                // The dialog is created before the item listener is attached, so that listener can
                // be given it.
                AlertDialog dialog = new AlertDialog.Builder(screen.activity).setView(screen.listView).create();
                screen.listView.setOnItemClickListener(new ItemClickListener(screen, dialog));
                screen.listView.setOnItemLongClickListener(new LongClickDeleteListener(screen));
                dialog.show();
                return;
            }
            case 11: {
                RecordScreen recordScreen = (RecordScreen) obj;
                EditText input = new EditText(recordScreen.activity);
                // The same EditText is passed to the Save listener, so it can see what was typed;
                // Cancel gets no reference to it.
                new AlertDialog.Builder(recordScreen.activity)
                        .setTitle("Save Music")
                        .setView(input)
                        .setPositiveButton("Save", new ActionClickListener(1, recordScreen, input))
                        .setNegativeButton("Cancel", new CancelListener(0))
                        .show();
                return;
            }
            // Kind 21 and every other kind not listed end here.
            default:
                ((MainActivity) obj).resumeGame();
                return;
        }
    }
}
