// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

public class f62 {
    public static f62 a(String typeUrl, tb2 value, int keyMaterialType, Object outputPrefixType, Integer idRequirement) {
        return new f62();
    }
}
