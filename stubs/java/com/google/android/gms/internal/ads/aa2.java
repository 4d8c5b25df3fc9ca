// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class aa2 {
    public ca2 params;

    public static sc2 E() {
        return new sc2(new aa2());
    }

    public static void J(aa2 key, ca2 params) {
        key.params = params;
    }

    public tb2 a() {
        return new tb2(new byte[0]);
    }
}
