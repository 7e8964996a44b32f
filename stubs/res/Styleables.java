// Stand-in for appcompat's styleable arrays (androidx.appcompat.R.styleable).
package res;

public final class Styleables {
    private Styleables() {
    }

    // AppCompatTextView attributes; index 14 is emojiCompatEnabled. This app defines none of these
    // attributes, so every slot is 0 (no attribute) and a layout never sets them.
    public static final int[] textView = new int[15];
}
