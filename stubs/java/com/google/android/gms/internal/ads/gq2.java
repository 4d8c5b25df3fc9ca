// Compile-only stand-in for Google Mobile Ads internals used by androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.ads;

import java.util.List;

public interface gq2 {
    List f(String mimeType, boolean secure, boolean tunneling) throws jq2;
}
