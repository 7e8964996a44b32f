// Stand-in for emoji2's metadata repository (androidx.emoji2.text.MetadataRepo).
package androidx.emoji2.text;

import android.graphics.Typeface;

import emojidata.MetadataList;

/**
 * Only stores both; emoji2 also indexes emoji sequences.
 */
public class MetadataRepo {
    public final Typeface typeface;
    public final MetadataList metadata;

    public MetadataRepo(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
