// Compile-only stand-in for Kotlin stdlib internals used by androidx/lifecycle/e0_2.java
package nullcheck;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
