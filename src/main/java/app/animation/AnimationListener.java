package app.animation;

/**
 * A listener for keeping track of an animation's lifecycle.
 */
public interface AnimationListener
{
    /**
     * Called when an animation has ended, meaning any observers may stop any further processing.
     *
     * @param source     The source animation that has ended.
     * @param sink       The sink state target that the animation applied effects to.
     */
    void onEnd (AnimationBase source, Object sink);

    /**
     * Called when the animation has just been started.
     *
     * @param source     The state that the animation applies effect to.
     */
    void onStart (Object source);
}
