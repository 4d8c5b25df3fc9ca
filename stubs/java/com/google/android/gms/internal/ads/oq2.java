// Compile-only stand-in for Google Mobile Ads internals used by androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class oq2 {
    private oq2() {
    }

    public static List c(String mimeType, boolean secure, boolean tunneling) throws jq2 {
        return Collections.emptyList();
    }
}
