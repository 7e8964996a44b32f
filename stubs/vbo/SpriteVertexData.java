// Stand-in for AndEngine's sprite vertex buffer (org.andengine.entity.sprite.vbo.HighPerformanceSpriteVertexBufferObject).
package vbo;

import app.helper.MixedHelper;

/** The vertex floats only; nothing binds it, so it never joins the manager's lists. */
public class SpriteVertexData extends buffer.GpuBuffer implements gpu.GpuBuffer {
    public final float[] bufferData;

    public SpriteVertexData(MixedHelper manager, int capacity, int drawType) {
        this.bufferData = new float[capacity];
    }
}
