/*
 * Listens to a dialog button, with behaviour chosen by kind and target cast to match. Kind 0
 * cancels the dialog, kind 1 stores which in an AtomicInteger, and kind 2 calls b() on a y2.g_2.
 * Any other kind opens a help page using the Context target.
 */
package musicapp;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import y2.f0;

public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // 0: cancel
    // 1: store the selected index in target
    // 2: call target.b()
    // other: open the help page
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> dialog.cancel();
            case 1 -> ((AtomicInteger) target).set(which);
            case 2 -> ((y2.g_2) target).b();
            default -> {
                f0 util = u2.i_2.C.c;
                f0.t((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }

    /**
     * Always builds kind 3, so a click opens the help page; source is not kept.
     */
    public DialogAction(y2.i_2 source, Context context) {
        this.kind = 3;
        this.target = context;
    }
}
