// Stand-in for emoji2's font provider helper (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper).
package fontprovider;

public class FontHelper {
}
