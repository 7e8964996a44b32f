// Stand-in for androidx.dynamicanimation's SpringAnimation (with the DynamicAnimation state it uses).
package springs;

import android.util.Property;

import java.util.ArrayList;

public class Spring {
    private static final ThreadLocal<AnimationLoop> LOOP = ThreadLocal.withInitial(AnimationLoop::new);

    public final SpringParams params = new SpringParams();
    public final ArrayList endListeners = new ArrayList();
    public Object target;
    public Property<Object, Float> property;
    public float value;
    public float velocity;
    // Float.MAX_VALUE while no new end position waits.
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public long lastFrameTime;

    // The animation loop of the calling thread.
    public static AnimationLoop getLoop() {
        return LOOP.get();
    }

    // Writes the value to the animated property of the target.
    public void setPropertyValue(float value) {
        property.set(target, value);
    }
}
