// Compile-only stand-in for Google Mobile Ads internals used by app/util/AppUtils.java and androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.ads;

public final class se0 {
    public final int kind;

    public se0(int kind) {
        this.kind = kind;
    }
}
