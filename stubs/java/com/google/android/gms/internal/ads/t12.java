// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class t12 {
    public u12 e;
    public v12 f;

    public void a(int size) {
    }

    public void b(int size) {
    }

    public void c(int size) {
    }

    public void d(int size) {
    }

    public Object e() {
        return new d12();
    }
}
