// Stand-in for emoji2's text watcher (androidx.emoji2.viewsintegration.EmojiTextWatcher).
package edit;

import android.widget.EditText;

import emoji.EmojiRegistry;

public class EmojiWatcher {
    public final EditText editText;
    public boolean enabled = true;
    // Registered with EmojiRegistry.initCallbacks while the emoji data is still loading.
    public InitCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    // Once the emoji data has loaded, an attached view is laid out and drawn again with it.
    public static void applyState(EditText editText, int loadState) {
        if (loadState == EmojiRegistry.SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            editText.requestLayout();
            editText.invalidate();
        }
    }
}
