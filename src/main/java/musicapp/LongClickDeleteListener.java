/*
 * Handles a long press on a song in the list by asking for confirmation in an alert dialog. YES
 * passes the name to ActionClickListener kind 0 for deletion, and NO cancels the dialog.
 */
package musicapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

public final class LongClickDeleteListener implements AdapterView.OnItemLongClickListener {
    public final MusicListScreen owner;

    public LongClickDeleteListener(MusicListScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int index, long id) {
        String value = (String) owner.listView.getItemAtPosition(index);

        //pop up to delete item
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner.activity);

        alertDialogBuilder.setTitle("Delete Music");
        alertDialogBuilder.setMessage("Do you really want to delete " + owner.listView.getItemAtPosition(index));
        // Passes this listener as owner so the delete handler can reach the adapter and activity
        // through owner.owner.
        alertDialogBuilder.setPositiveButton("YES",new ActionClickListener(0,this, value));
        alertDialogBuilder.setNegativeButton("NO",new CancelListener(0));

        alertDialogBuilder.show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
