// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface r52 {
    f62 b(w1_2 key) throws GeneralSecurityException;
}
