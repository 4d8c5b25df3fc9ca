// Compile-only stand-in for UMP consent SDK internals used by billing/ListenerNotifier.java
package v6;

import g8.e_2;

public class e1_2 extends RuntimeException {
    public final int errorCode;

    public e1_2(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public e_2 a() {
        return new e_2(this.errorCode, getMessage());
    }
}
