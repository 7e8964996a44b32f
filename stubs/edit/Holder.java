// Stand-in for a pair holder merged by R8: emoji2's EditText helper (the view and its text watcher) and the consent manager's (information, screen).
package edit;

import android.widget.EditText;

public class Holder {
    public final Object first;
    public final Object second;

    public Holder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Holder(EditText editText) {
        this(editText, new EmojiWatcher(editText));
    }
}
