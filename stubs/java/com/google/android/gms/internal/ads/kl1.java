// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface kl1 {
    Object e_5(Object input) throws JSONException;
}
