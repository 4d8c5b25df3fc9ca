// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

public class pl0 {
    public boolean n;

    public void a0(kp0 error) {
    }
}
