// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public final class v32 {
    public static final t52 a = new t52();

    private v32() {
    }

    public static Object a(Object outputPrefixType) {
        return outputPrefixType;
    }
}
