// Compile-only stand-in for Google Mobile Ads internals used by app/util/AppUtils.java and androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.ads;

public final class up {
    public final int type;
    public final String defaultValue;
    public final String key;

    public up(int type, String defaultValue, String key) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.key = key;
    }
}
