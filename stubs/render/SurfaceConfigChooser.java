// Stand-in for AndEngine's ConfigChooser (org.andengine.opengl.view.ConfigChooser): there is no EGL config to choose.
package render;

public class SurfaceConfigChooser {
}
