package app.animation;

import collections.ObserverList;

/**
 * Abstract implementation for type {@link Animation} that has the capabilities of notifying listeners.
 */
public abstract class AnimationBase implements Animation
{
    /**
     * Checks if no argument is {@code null}.
     *
     * @param animations              An array containing possible {@code null} arguments.
     *
     * @throws IllegalArgumentException If an argument from the passed {@code animations} array is {@code null}.
     */
    public static final void checkNoNulls (Animation... animations)
    {
        int length = animations.length;
        for (int i = 0; i < length; i++)
        {
            if (animations[i] == null)
            {
                throw new IllegalArgumentException("Illegal 'null' " + Animation.class.getSimpleName()
                        + " detected at position: '" + i + "'!");
            }
        }
    }

    public final ObserverList listeners;

    public boolean ended;

    public AnimationBase()
    {
        this.listeners = new ObserverList(2);
    }

    public void start (Object state)
    {
        this.notifyStart(state);
    }

    public final void addListener (AnimationListener listener)
    {
        // Null listeners are dropped here so the notify loops never cast a null added through this
        // method.
        if (listener != null) this.listeners.add(listener);
    }

    /**
     * Listeners are notified in reverse order of addition.
     */
    public void notifyEnd (Object  state)
    {
        ObserverList listeners   = this.listeners;
        int          idx         = listeners.size() - 1;

        for (; idx >= 0; --idx) ((AnimationListener) listeners.get(idx)).onEnd(this, state);
    }

    /**
     * Called both by start and by the first update of a TimedAnimation.
     */
    public final void notifyStart (Object state)
    {
        ObserverList listeners   = this.listeners;
        int          idx         = listeners.size() - 1;
        for (; idx >= 0; --idx) ((AnimationListener) listeners.get(idx)).onStart(state);
    }
}
