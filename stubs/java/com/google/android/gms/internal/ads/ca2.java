// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class ca2 {
    public String keyUri;

    public static sc2 D() {
        return new sc2(new ca2());
    }

    public static void I(ca2 params, String keyUri) {
        params.keyUri = keyUri;
    }
}
