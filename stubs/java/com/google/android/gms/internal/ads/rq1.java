// Compile-only stand-in for Google Mobile Ads internals used by app/util/AppUtils.java
package com.google.android.gms.internal.ads;

public final class rq1 {
    public int m;
}
