// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface m1 {
    j1_2[] c(Uri uri, Map responseHeaders);
}
