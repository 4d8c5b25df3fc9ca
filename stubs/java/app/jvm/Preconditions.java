// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.jvm;

public final class Preconditions {
    private Preconditions() {
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
