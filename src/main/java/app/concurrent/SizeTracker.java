package app.concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class SizeTracker
{
    /**
     * The field updater to update field {@link SizeTracker#_size$volatile}.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater;
    static
    {
        sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(SizeTracker.class, "_size$volatile");
    }

    private volatile int _size$volatile;
}
