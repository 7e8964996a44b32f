// Stand-in for AndEngine's IVertexBufferObject (org.andengine.opengl.vbo.IVertexBufferObject) as the sprites name it.
package gpu;

import glbuffers.GlResource;

public interface GpuBuffer extends GlResource {
}
