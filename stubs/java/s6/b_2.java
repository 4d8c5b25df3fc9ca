// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package s6;

public final class b_2 {
    public static int a;

    private b_2() {
    }
}
