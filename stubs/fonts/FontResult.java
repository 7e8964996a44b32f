// Stand-in for androidx.core's fetched font info (androidx.core.provider.FontsContractCompat.FontInfo).
package fonts;

import android.net.Uri;

public class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
