// Compile-only stand-in for Google Mobile Ads internals used by androidx/lifecycle/e0_2.java and tink/keyset/KeyTemplateAdapter.java
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class id2 extends IOException {
    public id2(String message) {
        super(message);
    }
}
