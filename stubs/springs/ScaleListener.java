// Stand-in for androidx.dynamicanimation's duration scale listener (AnimationHandler.DurationScaleChangeListener33).
package springs;

import android.animation.ValueAnimator;

public class ScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationLoop loop;

    public ScaleListener(AnimationLoop loop) {
        this.loop = loop;
    }

    @Override
    public void onChanged(float scale) {
        loop.durationScale = scale;
    }
}
