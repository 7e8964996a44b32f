// Stand-in for emoji2's metadata repository (androidx.emoji2.text.MetadataRepo) under the R8 name bt.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

import emojidata.MetadataList;

public class bt {
    public final Typeface typeface;
    public final MetadataList metadata;

    public bt(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
