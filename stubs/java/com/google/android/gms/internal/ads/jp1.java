// Compile-only stand-in for Google Mobile Ads internals used by app/util/AppUtils.java
package com.google.android.gms.internal.ads;

public final class jp1 {
    public static int e;
}
