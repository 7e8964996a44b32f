// Stand-in for emoji2's font metadata loader (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader).
package emoji;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import fonts.FontResult;

import support.EmojiSupport;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public Context context;
    public FontRequest request;
    public EmojiSupport callback;

    // Fetches the fonts of the request and returns the first one.
    public FontResult fetchFont() throws PackageManager.NameNotFoundException {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    // Drops the callback, so a finished or failed load reports nothing more.
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
