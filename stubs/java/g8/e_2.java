// Compile-only stand-in for UMP consent SDK internals used by billing/ListenerNotifier.java
package g8;

public final class e_2 {
    public final int errorCode;
    public final String message;

    public e_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
