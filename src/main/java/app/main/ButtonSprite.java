/*
 * A sprite whose behaviour is fixed by the constructor that built it. The first constructor makes
 * a plain image button (mode 1) that registers a press effect on touch-down. The second makes a
 * tiled button (mode 0) whose buffer holds one quad per tile, all at the same place, and draws
 * only the tile picked by index. Every buffer, texture, color and vertex override checks mode and
 * either writes the tiled buffer itself or defers to ImageSprite. In mode 0, touch-down calls
 * MainActivity.runAction instead of animating.
 */
package app.main;

import android.app.Activity;
import android.opengl.GLES20;

import app.helper.MixedHelper;
import app.helper.TextureStore;

import app.tasks.RunnableDispatcher;
import effect.Effect;
import effect.ScaleEffect;
import feedback.PressEffect;
import gpu.GpuBuffer;
import input.TouchInput;
import shader.SpriteShader;
import sprite.ImageSprite;
import texture.TextureArea;
import texture.TiledTextureArea;
import vbo.SpriteVertexData;
import vbo.TiledVertexData;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public final class ButtonSprite extends ImageSprite {
    /**
     * 0 means the tiled button from the second constructor and any other value the plain sprite
     * from the first. The field is final, so a button never changes kind.
     */
    public final int mode;
    /**
     * Holds the activity in mode 1 and the tiled vertex buffer in mode 0; drawVertices casts it to
     * TiledVertexData only in mode 0.
     */
    public final Object renderTarget;
    /**
     * In mode 0 it selects the tile that getTextureArea returns and drawVertices draws, and the
     * tiled constructor leaves it at 0. In mode 1 it is the region index passed in.
     */
    public int index;

    /**
     * Takes its texture from TextureStore regions at the given index, so index must lie within
     * that array.
     */
    public ButtonSprite(float x, float y, int index, MixedHelper bufferManager, Activity activity) {
        super(x, y, TextureStore.getInstance().regions[index], bufferManager);
        this.mode = 1;
        this.renderTarget = activity;
        this.index = index;
    }

    /**
     * In mode 0 the tiled buffer is returned, so callers get the same object that the tiled
     * updates write into.
     */
    @Override
    public SpriteVertexData getSpriteBuffer() {
        switch (this.mode) {
            case 0:
                return (TiledVertexData) this.spriteBuffer;
            default:
                return super.getSpriteBuffer();
        }
    }

    @Override
    public final boolean handleTouch(TouchInput touch) {
        switch (this.mode) {
            case 0:
                if (touch.isActionDown()) {
                    // The tiled button only acts through runAction for "longPlay"; it has no
                    // press animation.
                    MainActivity.runAction(GameState.mainActivity, "longPlay", new RunnableDispatcher(6, this));
                    return true;
                }
                return false;
            default:
                if (touch.isActionDown()) {
                    // The second ScaleEffect takes the first's 1.0 and 1.1 in reverse order, so
                    // the pair runs out and back to the starting value.
                    registerEffect(new PressEffect(this, new Effect[]{new ScaleEffect(0.1f, 1.0f, 1.1f), new ScaleEffect(0.1f, 1.1f, 1.0f)}));
                    return true;
                }
                // Only touch-down is handled; any other action returns false in both modes.
                return false;
        }
    }

    @Override
    public TextureArea getTextureArea() {
        switch (this.mode) {
            case 0:
                TiledTextureArea tiled = (TiledTextureArea) this.textureArea;
                // Returns the area of the current tile only, not the whole tiled region; for
                // example, index 2 gives tiles[2].
                return tiled.tiles[this.index];
            default:
                return super.getTextureArea();
        }
    }

    /**
     * In mode 0 every tile gets the same quad at the sprite's origin, so all tiles overlap and
     * drawVertices shows just one of them.
     */
    @Override
    public void updateVertices() {
        switch (this.mode) {
            case 0:
                TiledVertexData buffer = (TiledVertexData) this.spriteBuffer;
                float[] vertexData = buffer.bufferData;
                float spriteWidth = this.width;
                float spriteHeight = this.height;
                TiledTextureArea tiled = (TiledTextureArea) this.textureArea;
                int tileCount = tiled.tileCount;
                int index = 0;
                // Positions go at offsets 0 and 1 of each 5-float vertex, and the six vertices
                // form triangles (0,0),(0,h),(w,0) and (w,0),(0,h),(w,h). Example: width 80 and
                // height 40 give tile 0 the pairs 0,0 at [0..1], 0,40 at [5..6] and 80,0 at
                // [10..11].
                for (int i = 0; i < tileCount; i++) {
                    vertexData[index] = 0.0f;
                    vertexData[index + 1] = 0.0f;
                    vertexData[index + 5] = 0.0f;
                    vertexData[index + 6] = spriteHeight;
                    vertexData[index + 10] = spriteWidth;
                    vertexData[index + 11] = 0.0f;
                    vertexData[index + 15] = spriteWidth;
                    vertexData[index + 16] = 0.0f;
                    vertexData[index + 20] = 0.0f;
                    vertexData[index + 21] = spriteHeight;
                    vertexData[index + 25] = spriteWidth;
                    vertexData[index + 26] = spriteHeight;
                    // Advances one tile of 30 floats, so with 3 tiles the loop touches floats 0 to
                    // 89.
                    index += 30;
                }
                // Color and texture slots are left untouched here; dirty is set after the writes,
                // as in updateColor and updateTexCoords.
                buffer.dirty = true;
                return;
            default:
                super.updateVertices();
                return;
        }
    }

    @Override
    public GpuBuffer getGpuBuffer() {
        switch (this.mode) {
            case 0:
                return (TiledVertexData) this.spriteBuffer;
            default:
                return super.getGpuBuffer();
        }
    }

    /**
     * Mode 0 issues one draw call for six vertices of the tiled buffer rather than drawing the
     * whole buffer.
     */
    @Override
    public void drawVertices() {
        switch (this.mode) {
            case 0:
                TiledVertexData buffer = (TiledVertexData) this.renderTarget;
                buffer.getClass();
                // Tile n (the index) starts at vertex n*6, so tile 2 draws vertices 12 to
                // 17.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, this.index * 6, 6);
                return;
            default:
                super.drawVertices();
                return;
        }
    }

    /**
     * Mode 0 writes the same packed ABGR float into the color slot, offset 2, of all six vertices
     * of every tile. For example, tile 0 gets floats 2, 7, 12, 17, 22 and 27, and tile 1 gets
     * floats 32 to 57.
     */
    @Override
    public void updateColor() {
        switch (this.mode) {
            case 0:
                TiledVertexData buffer = (TiledVertexData) this.spriteBuffer;
                float[] array = buffer.bufferData;
                float packedColor = this.color.abgrPackedFloat;
                TiledTextureArea tiled = (TiledTextureArea) this.textureArea;
                int count = tiled.tileCount;
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    array[2 + offset] = packedColor;
                    array[7 + offset] = packedColor;
                    array[12 + offset] = packedColor;
                    array[17 + offset] = packedColor;
                    array[22 + offset] = packedColor;
                    array[27 + offset] = packedColor;
                    offset += 30;
                }
                buffer.dirty = true;
                return;
            default:
                super.updateColor();

        }

    }

    /**
     * Mode 0 writes u and v at offsets 3 and 4 of each vertex, taking each tile's own area from
     * tiles[k].
     */
    @Override
    public void updateTexCoords() {
        switch (this.mode) {
            case 0:
                TiledVertexData buffer = (TiledVertexData) this.spriteBuffer;

                float[] array = buffer.bufferData;
                TiledTextureArea tiled = (TiledTextureArea) this.textureArea;
                int i = tiled.tileCount;
                int offset = 0;
                for (int k = 0; k < i; k++) {
                    TextureArea tile = tiled.tiles[k];

                    float left;
                    float right;
                    float bottom;
                    float top;
                    // flipped swaps U and U2 between left and right, and flippedVertical swaps V
                    // and V2 between bottom and top; the four branches cover each combination.
                    if (this.flippedVertical) {
                        if (this.flipped) {
                            left = tile.getU2();
                            right = tile.getU();
                            bottom = tile.getV2();
                            top = tile.getV();
                        } else {
                            left = tile.getU();
                            right = tile.getU2();
                            bottom = tile.getV2();
                            top = tile.getV();
                        }
                    } else {
                        if (this.flipped) {
                            left = tile.getU2();
                            right = tile.getU();
                            bottom = tile.getV();
                            top = tile.getV2();
                        } else {
                            left = tile.getU();
                            right = tile.getU2();
                            bottom = tile.getV();
                            top = tile.getV2();
                        }
                    }

                    // For a rotated area the corners shift a quarter turn. Position (0,0) takes
                    // (right,bottom), (0,h) takes (left,bottom), (w,0) takes (right,top) and (w,h)
                    // takes (left,top).
                    if (tile.isRotated()) {
                        array[3 + offset] = right;
                        array[4 + offset] = bottom;
                        array[8 + offset] = left;
                        array[9 + offset] = bottom;
                        array[13 + offset] = right;
                        array[14 + offset] = top;
                        array[18 + offset] = right;
                        array[19 + offset] = top;
                        array[23 + offset] = left;
                        array[24 + offset] = bottom;
                        array[28 + offset] = left;
                        array[29 + offset] = top;
                    } else {
                        // The unrotated mapping sends (0,0) to (left,bottom), (0,h) to (left,top),
                        // (w,0) to (right,bottom) and (w,h) to (right,top), following the vertex
                        // order written by updateVertices.
                        array[3 + offset] = left;
                        array[4 + offset] = bottom;
                        array[8 + offset] = left;
                        array[9 + offset] = top;
                        array[13 + offset] = right;
                        array[14 + offset] = bottom;
                        array[18 + offset] = right;
                        array[19 + offset] = bottom;
                        array[23 + offset] = left;
                        array[24 + offset] = top;
                        array[28 + offset] = right;
                        array[29 + offset] = top;
                    }

                    offset += 30;
                }
                buffer.dirty = true;
                return;
            default:
                super.updateTexCoords();

        }

    }

    /**
     * Builds the tiled mode-0 button at the fixed position 745, 5, using the region's own width
     * and height. The buffer size follows tileCount; for example, 4 tiles need 120 floats.
     */
    public ButtonSprite(TiledTextureArea region, MixedHelper bufferManager) {
        // Each tile takes 30 floats: six vertices of x, y, color, u and v
        super(745.0f, 5.0f, region.getWidth(), region.getHeight(), region, new TiledVertexData(bufferManager, region.tileCount * 30, ImageSprite.defaultDrawType), SpriteShader.getInstance());
        this.mode = 0;
        // Keeps the buffer in renderTarget, which drawVertices reads in mode 0.
        this.renderTarget = this.spriteBuffer;
    }


}
