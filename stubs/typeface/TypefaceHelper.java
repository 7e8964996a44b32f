// Stand-in for androidx.core's TypefaceCompat and its implementation (TypefaceCompat.sTypefaceCompatImpl).
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.ParcelFileDescriptor;

import fonts.FontResult;

import java.io.IOException;

public class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    // One typeface from the fonts' files, in the given style; null when a file cannot be read.
    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        FontFamily.Builder family = null;
        try {
            for (FontResult result : fonts) {
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(result.uri, "r")) {
                    Font font = new Font.Builder(pfd).build();
                    if (family == null) {
                        family = new FontFamily.Builder(font);
                    } else {
                        family.addFont(font);
                    }
                }
            }
        } catch (IOException e) {
            // Any unreadable file gives null here; androidx.core skips that font and builds from
            // the rest.
            return null;
        }
        if (family == null) {
            return null;
        }
        return Typeface.create(new Typeface.CustomFallbackBuilder(family.build()).build(), style);
    }
}
