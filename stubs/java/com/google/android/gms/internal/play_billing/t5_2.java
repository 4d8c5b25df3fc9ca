// Compile-only stand-in for Play Billing internals used by androidx/lifecycle/e0_2.java
package com.google.android.gms.internal.play_billing;

public interface t5_2 {
}
