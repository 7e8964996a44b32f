// Stand-in for androidx.core's Preconditions (androidx.core.util.Preconditions).
package util;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
