// Stand-in for Kotlin's parameter checks (kotlin.jvm.internal.Intrinsics).
package guard;

public final class Arguments {
    private Arguments() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
