// Stand-in for emoji2's emoji span (androidx.emoji2.text.TypefaceEmojiSpan).
package emoji;

public class EmojiMarkSpan {
    public final EmojiInfo info;

    public EmojiMarkSpan(EmojiInfo info) {
        this.info = info;
    }
}
