// Compile-only stand-in for Play Billing internals used by androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.play_billing;

public interface u5_2 {
    boolean c(Class messageType);

    t5_2 b(Class messageType);
}
