// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class sc2 {
    public Object l;

    public sc2(Object message) {
        this.l = message;
    }

    public void j() {
    }

    public Object h() {
        return this.l;
    }
}
