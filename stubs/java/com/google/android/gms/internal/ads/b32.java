// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class b32 extends w1_2 {
    public Params w;
    public Integer y;

    public static class Params {
        public String a;
        public Object b;
    }
}
