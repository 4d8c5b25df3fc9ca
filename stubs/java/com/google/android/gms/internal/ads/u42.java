// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface u42 {
    d12 m(g62 serialization) throws GeneralSecurityException;
}
