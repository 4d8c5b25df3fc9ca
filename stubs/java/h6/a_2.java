// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package h6;

public final class a_2 {
    private a_2() {
    }

    public interface e_2 {
    }
}
