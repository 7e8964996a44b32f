// Stand-in for AndEngine's EngineOptions (org.andengine.engine.options.EngineOptions).
package org.andengine.engine.options;

import camera.GameCamera;
import holder.OptionsHolder;
import options.FeatureOption;

public class EngineOptions {
    // Touch options: multi-touch wanted.
    public final FeatureOption touchOptions = new FeatureOption();
    // Audio options: primary = music, secondary = sound.
    public final OptionsHolder audioOptions = new OptionsHolder(new FeatureOption(), new FeatureOption(), 0, false);
    // Render options: multisampling wanted.
    public final FeatureOption renderOptions = new FeatureOption();
    public final GameCamera camera;

    // The surface always takes the view's size, so the resolution policy has nothing to decide.
    public EngineOptions(Object resolutionPolicy, GameCamera camera) {
        this.camera = camera;
    }
}
