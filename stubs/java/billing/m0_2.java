// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

public final class m0_2 {
    private m0_2() {
    }

    public static String a(Exception error) {
        return String.valueOf(error);
    }

    public static Object d(int type) {
        return type;
    }
}
