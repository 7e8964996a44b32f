// Stand-in for AndEngine's BuildableBitmapTextureAtlas and its region factory (org.andengine.opengl.texture.atlas.bitmap).
package atlas;

import android.content.Context;
import android.graphics.BitmapFactory;

import atlasbuild.AtlasBuildException;
import atlasbuild.AtlasBuilder;
import engine.LoadedResources;
import log.DebugLog;
import texture.ImageRegion;
import texture.TextureArea;
import texture.TiledImageRegion;
import textureopts.TextureSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Regions take their size from the asset's bounds; no pixels are decoded and nothing goes to a GPU. */
public class ImageAtlas {
    public final LoadedResources manager;
    public final int width;
    public final int height;
    public final ArrayList<TextureArea> regions = new ArrayList<>();

    // The settings only serve GL sampling.
    public ImageAtlas(LoadedResources manager, int width, int height, TextureSettings settings) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    public ImageRegion addRegion(Context context, String assetPath) {
        int[] size = assetSize(context, assetPath);
        ImageRegion region = new ImageRegion(this, size[0], size[1]);
        regions.add(region);
        return region;
    }

    public TiledImageRegion addTiledRegion(Context context, String assetPath, int columns, int rows) {
        int[] size = assetSize(context, assetPath);
        TiledImageRegion region = new TiledImageRegion(this, size[0], size[1], columns, rows);
        regions.add(region);
        return region;
    }

    public void build(AtlasBuilder builder) throws AtlasBuildException {
        builder.pack(this);
    }

    public void load() {
        manager.add(this);
    }

    // A missing asset is logged and gives 0 x 0.
    private static int[] assetSize(Context context, String assetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            DebugLog.error("Failed loading asset: " + assetPath, e);
            return new int[]{0, 0};
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
