// Stand-in for androidx.dynamicanimation's spring mass state (DynamicAnimation.MassState).
package physics;

public class MotionState {
    public float value;
    public float velocity;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
