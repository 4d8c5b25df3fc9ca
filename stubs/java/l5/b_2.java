// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package l5;

public interface b_2 {
}
