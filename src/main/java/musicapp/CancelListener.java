/*
 * Listens to a dialog button: kind 0 cancels the dialog, and any other kind does nothing. IGNORE
 * is a shared instance of the do-nothing kind.
 */
package musicapp;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final CancelListener IGNORE = new CancelListener(1);
    // 0: cancel the dialog
    // 1: nothing (ignore)
    public CancelListener(int kind) {
        this.kind = kind;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (this.kind == 0) {
            dialog.cancel();
        }
    }
}
