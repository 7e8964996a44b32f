// Stand-in for AndEngine's tiled sprite vertex buffer (org.andengine.entity.sprite.vbo.HighPerformanceTiledSpriteVertexBufferObject).
package vbo;

import app.helper.MixedHelper;

public class TiledVertexData extends SpriteVertexData {
    public TiledVertexData(MixedHelper manager, int capacity, int drawType) {
        super(manager, capacity, drawType);
    }
}
