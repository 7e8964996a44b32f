package adcontrol;

import android.content.Context;

import atlas.ImageAtlas;
import texture.ImageRegion;

/**
 * Makes texture regions from the images under the asset base path, and counts the clicks that
 * lead to an interstitial.
 */
public final class AdController {
    public static int clickCount;
    public static boolean pendingShow;
    public static String assetBasePath = "";

    /**
     * Names are appended with no separator, so a base path that is not empty needs its own
     * trailing slash.
     */
    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    /**
     * Example: base "gfx/" and name "key3.png" give "gfx/key3.png".
     */
    public static ImageRegion createFromAsset(ImageAtlas atlas, Context context, String name) {
        return atlas.addRegion(context, assetBasePath + name);
    }
}
