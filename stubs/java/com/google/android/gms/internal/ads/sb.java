// Compile-only stand-in for Google Mobile Ads internals used by androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.cert.X509Certificate;

public final class sb {
    private sb() {
    }

    public static X509Certificate[][] a(String apkPath) throws qb, IOException {
        throw new qb();
    }
}
