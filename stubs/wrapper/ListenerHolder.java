// Stand-in for emoji2's EditText helper (androidx.emoji2.viewsintegration.EmojiEditTextHelper).
package wrapper;

public class ListenerHolder {
    // The helper implementation (an edit.Holder).
    public Object delegate;
}
