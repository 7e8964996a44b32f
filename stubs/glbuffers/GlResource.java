// Stand-in for AndEngine's IVertexBufferObject (org.andengine.opengl.vbo.IVertexBufferObject) as the VBO manager sees it.
package glbuffers;

public interface GlResource {
}
