// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public final class df2 {
    private df2() {
    }

    public static Object l(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
