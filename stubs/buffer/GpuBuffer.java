// Stand-in for AndEngine's VertexBufferObject (org.andengine.opengl.vbo.VertexBufferObject) as the activity names it.
package buffer;

import glbuffers.GlBuffer;

public class GpuBuffer extends GlBuffer {
}
