// Stand-in for AndEngine's GLState (org.andengine.opengl.util.GLState): the bound buffer and a scratch id array.
package glstate;

public class GlState {
    public int boundId = -1;
    public final int[] ids = new int[1];
}
