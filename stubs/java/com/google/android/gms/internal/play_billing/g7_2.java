// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.google.android.gms.internal.play_billing;

public class g7_2 extends s4_2 {
    public void h(int reason) {
    }
}
