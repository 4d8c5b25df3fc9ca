// Compile-only stand-in for Google Mobile Ads internals used by androidx/lifecycle/e0_2.java and tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public final class tb2 {
    public final byte[] bytes;

    public tb2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int j() {
        return this.bytes.length;
    }

    public byte g(int index) {
        return this.bytes[index];
    }
}
