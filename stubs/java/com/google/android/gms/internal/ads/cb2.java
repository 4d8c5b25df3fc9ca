// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class cb2 {
    public final t62 key;

    public cb2(t62 key) {
        this.key = key;
    }
}
