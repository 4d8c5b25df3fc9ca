// Compile-only stand-in for Google Mobile Ads internals used by billing/ProxyActivityCallback.java
package com.google.android.gms.internal.ads;

public class oa0 {
    public void o0() {
    }
}
