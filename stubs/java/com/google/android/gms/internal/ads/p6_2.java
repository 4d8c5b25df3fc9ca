// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class p6_2 implements j1_2 {
    public p6_2(r7_2 timestampAdjuster, int flags, ww1 payloadReaderFactory) {
    }
}
