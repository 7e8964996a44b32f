package app.concurrent;

public abstract class Processors
{
    /**
     * The count of available processors.
     */
    public static final int processorCount;

    static
    {
        // Read once at class initialization, so later changes to the available processor count are
        // not picked up.
        processorCount = Runtime.getRuntime().availableProcessors();

    }
}
