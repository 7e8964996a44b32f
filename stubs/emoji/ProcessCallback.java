// Stand-in for emoji2's processing callback (androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback).
package emoji;

public interface ProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiInfo info);

    Object getResult();
}
