// Compile-only stand-in for Google Mobile Ads internals used by app/util/AppUtils.java
package com.google.android.gms.internal.ads;

public final class ec0 {
    public final int kind;

    public ec0(int kind) {
        this.kind = kind;
    }
}
