package app.animation;

import interpolation.Interpolator;

/**
 * Base class for implementing {@link Animation} with a fixed duration, moving a value linearly from a start value to
 * an end value.
 */
public abstract class TimedAnimation extends AnimationBase
{
    public final float delta;

    public final float from;

    /**
     * The duration of the animation being run; {@code -1} means the animation does not end on its own.
     */
    public final float duration;

    /**
     * The time that has elapsed since the animation started, capped at {@link TimedAnimation#duration} unless that is
     * {@code -1}.
     */
    public       float elapsed;
    public final   Interpolator interpolator;
    public TimedAnimation (float duration, float from, float to, Interpolator interpolator)
    {
        super();

        this.duration     = duration;
        this.from         = from;
        this.delta        = to - from;
        this.interpolator = interpolator;
    }

    public abstract void initialize (float initial, Object state);

    @Override
    public final float update (float delta, Object state)
    {
        // Once ended, every call consumes no time until reset clears the flag.
        if (this.ended) return 0;

        final float initial = this.from;

        // Setup runs only while no time has been accounted, that is, on the first update after
        // construction or reset.
        if (this.elapsed == 0f)
        {
            this.initialize(initial, state);
            this.notifyStart(state);
        }

        // Clamps the step to the remaining time: with duration 1.0, elapsed 0.8 and delta 0.5,
        // only 0.2 is used and elapsed becomes exactly 1.0. A duration of -1 uses the whole step and
        // counts elapsed time as the fraction.
        final boolean endless = this.duration == -1.0F;
        final float accounted = endless || this.elapsed + delta < this.duration ? delta : this.duration - this.elapsed;
        final float elapsed   = (this.elapsed += accounted);
        final float fraction  = endless ? elapsed : elapsed / this.duration;

        // The value passed on is from plus delta times fraction, e.g. from 0 to 50 at fraction 0.4
        // gives 20.
        this.applyValue(state, fraction, this.delta * fraction + initial);

        // A duration of -1 never ends on its own, so an end notification never fires for it.
        if (this.duration != -1.0F && this.elapsed >= this.duration)
        {
            this   .elapsed  = this.duration;
            this   .ended    = true;
            this   .notifyEnd(state);
        }

        // Callers chaining animations can hand the unused part of delta to the next one.
        return accounted;
    }

    public abstract void applyValue (Object state, float fraction, float value);

    @Override
    public final float getDuration()
    {
        return this.duration;
    }

    @Override
    public final void reset()
    {
        this.ended   = false;
        this.elapsed = 0f;
    }
}
