// Stand-in for emoji2's init callback (androidx.emoji2.text.EmojiCompat.InitCallback).
package edit;

public abstract class InitCallback {
}
