package app.animation;

/**
 * An {@code Animation} interface.
 */
public interface Animation
{
    /**
     * A default comparator by which animations can be sorted based on their duration, longest first.
     */
    OrderingComparator DURATION_ORDER = new OrderingComparator(0);

    /**
     * Advances the animation and updates the target.
     *
     * @param delta             The delta time between the current and the last frame time.
     * @param obtain            A reference to the instance that needs to be updated. This may be of any given instance.
     * @return The part of {@code delta} that the animation used.
     */
    float update (float delta, Object obtain);

    /**
     * Gets and returns the <i>total</i> or <i>overall</i> duration of the animation.
     *
     * @return The overall duration of the animation to play.
     */
    float getDuration();

    /**
     * Resets any internal properties such as elapsed time, which are necessary for the animation to continue running properly.
     */
    void reset();
}
