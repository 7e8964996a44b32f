// Stand-in for an unidentified library class under the R8 name com.google.android.gms.internal.ads.wx that takes a font helper.
package com.google.android.gms.internal.ads;

import fontprovider.FontHelper;

public class wx {
    public FontHelper helper;

    public void a(FontHelper helper) {
        this.helper = helper;
    }
}
