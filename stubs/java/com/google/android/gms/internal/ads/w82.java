// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class w82 {
    public int keySize;
    public int version;

    public static w82 H(tb2 value, ic2 registry) throws id2 {
        throw new id2("Protocol message had invalid UTF-8.");
    }

    public int D() {
        return this.keySize;
    }

    public int E() {
        return this.version;
    }
}
