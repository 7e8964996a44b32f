// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (org.andengine.opengl.texture.atlas.buildable.builder).
package atlasbuild;

import atlas.ImageAtlas;
import texture.TextureArea;

/** Places the regions row by row, in the order they were added. */
public class AtlasBuilder {
    public final int borderSpacing;
    public final int sourceSpacing;
    public final int sourcePadding;

    public AtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourceSpacing = sourceSpacing;
        this.sourcePadding = sourcePadding;
    }

    public void pack(ImageAtlas atlas) throws AtlasBuildException {
        int x = borderSpacing;
        int y = borderSpacing;
        int rowHeight = 0;
        // Regions go in list order, unsorted; AndEngine's Black Pawn builder sorts them by size
        // and fits each one by splitting free space, so an atlas it can fill may throw here.
        for (TextureArea region : atlas.regions) {
            int w = region.width + 2 * sourcePadding;
            int h = region.height + 2 * sourcePadding;
            if (x + w + borderSpacing > atlas.width) {
                x = borderSpacing;
                y += rowHeight + sourceSpacing;
                rowHeight = 0;
            }
            if (x + w + borderSpacing > atlas.width || y + h + borderSpacing > atlas.height) {
                throw new AtlasBuildException("A " + region.width + "x" + region.height + " region does not fit the " + atlas.width + "x" + atlas.height + " atlas");
            }
            region.moveTo(x + sourcePadding, y + sourcePadding);
            x += w + sourceSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
