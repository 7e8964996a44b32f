// Stand-in for AndEngine's VertexBufferObject (org.andengine.opengl.vbo.VertexBufferObject): the hardware id and dirty flag.
package glbuffers;

public class GlBuffer implements GlResource {
    // -1 while no hardware buffer exists; none is ever made here.
    public int id = -1;
    // Set when the data changed and has to be uploaded again.
    public boolean dirty = true;
}
