// Stand-in for AndEngine's Camera (org.andengine.engine.camera.Camera): the span touches are scaled to.
package camera;

public class GameCamera {
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
}
