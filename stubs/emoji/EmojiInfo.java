// Stand-in for emoji2's per-emoji metadata (androidx.emoji2.text.TypefaceEmojiRasterizer).
package emoji;

public class EmojiInfo {
    // Bit value 4: the system renders this emoji itself.
    public int flags;
}
