package app.util;

import java.util.Random;

public abstract class SeededConstants {
    /**
     * Compile-time constant, so reading it never runs the static block.
     */
    public static final int DEFAULT = 0;

    static {
        // The generator is created and never kept.
        new Random(System.nanoTime());
    }
}
