// Stand-in for AndEngine's EngineRenderer (org.andengine.opengl.view.EngineRenderer): draws nothing.
package render;

import engine.GameEngine;
import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public class SurfaceRenderer {
    public final MainActivity activity;

    // The engine and config chooser only serve drawing, which this stand-in does not do.
    public SurfaceRenderer(GameEngine engine, SurfaceConfigChooser chooser, MainActivity activity) {
        this.activity = activity;
    }

    public void onSurfaceCreated() {
        activity.requestGameStart();
    }
}
