// Stand-in for emoji2's input connection wrapper (androidx.emoji2.viewsintegration.EmojiInputConnection).
package edit;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Only forwards; emoji2 also deletes whole emoji.
 */
public class WrappedInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public WrappedInputConnection(EditText editText, InputConnection target, EditorInfo info) {
        super(target, false);
        this.editText = editText;
    }
}
