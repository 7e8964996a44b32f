package app.animation;

import interpolation.Interpolator;

/**
 * Abstract base for animations that target a <i>single</i> property value, moved linearly from a start value to an
 * end value.
 */
public abstract class PropertyAnimation extends TimedAnimation
{
    public final float startValue;
    public final float change;

    /**
     * Creates a new animation that targets to alter a single property value.
     *
     * @param duration        The duration of the animation; {@code -1} means the animation does not end on its own.
     * @param start           The start of the progress range.
     * @param end             The end of the progress range.
     * @param startValue      The value of the property at the start.
     * @param endValue        The value of the property at the end.
     * @param interpolator    The interpolator of the animation.
     */
    public PropertyAnimation (float duration, float start, float end, float startValue, float endValue, Interpolator interpolator)
    {
        super(duration, start, end, interpolator);
        this.startValue = startValue;
        // Stored as a difference so each frame costs one multiply-add: start 10 and end 30 give
        // change 20, and fraction 0.25 gives 15.
        this.change     = endValue - startValue;
    }

    /**
     * Final so subclasses hook in only through applyStart, which receives the configured start
     * value rather than the current property value.
     */
    @Override
    public final void initialize (float initial, Object target)
    {
        this.applyStart(target, initial, this.startValue);
    }

    /**
     * The value computed by TimedAnimation arrives here as progress; the property value is derived
     * separately from startValue and change.
     */
    @Override
    public final void applyValue (Object target, float fraction, float value)
    {
        this.applyAnimated(target, fraction, value, this.startValue + this.change * fraction);
    }

    /**
     * Called before the first update of the animation.
     *
     * @param target           The target to animate.
     * @param initial          The start of the progress range.
     * @param startValue       The value of {@link #startValue}.
     */
    public abstract void applyStart (Object target, float initial, float startValue);

    /**
     * Callback method which is triggered for performing the actual property change on the target.
     *
     * @param target           The target to animate.
     * @param fraction         The elapsed time divided by the duration, or the elapsed time when the duration is -1.
     * @param progress         The progress value between the start and the end of the progress range.
     * @param value            The property value for {@code fraction}.
     */
    public abstract void applyAnimated (Object target, float fraction, float progress, float value);
}
