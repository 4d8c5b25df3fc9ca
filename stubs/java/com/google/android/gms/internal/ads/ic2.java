// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public final class ic2 {
    public static final ic2 b = new ic2();
    public static final ic2 c = new ic2();
}
