// Compile-only stand-in for Google Mobile Ads internals used by billing/ProxyActivityCallback.java
package r5;

public class d_2 extends Thread {
    public final String url;

    public d_2(String url) {
        this.url = url;
    }
}
