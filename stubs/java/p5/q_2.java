// Compile-only stand-in for Google Mobile Ads internals used by billing/ProxyActivityCallback.java
package p5;

import com.google.android.gms.internal.ads.oa0;

public class q_2 {
    public oa0 n;
}
