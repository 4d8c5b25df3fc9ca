// Compile-only stand-in for Google Mobile Ads internals used by billing/ProxyActivityCallback.java
package com.google.android.gms.internal.ads;

public interface sb0 {
    void n(String message, int code, String detail, boolean flag);
}
