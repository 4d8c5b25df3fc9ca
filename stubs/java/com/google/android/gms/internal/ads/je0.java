// Compile-only stand-in for Google Mobile Ads internals used by androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.ads;

public interface je0 {
}
