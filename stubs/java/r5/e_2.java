// Compile-only stand-in for Google Mobile Ads internals used by billing/ProxyActivityCallback.java
package r5;

public interface e_2 {
    boolean c(String argument);
}
