// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package b7;

public class h_2 {
}
