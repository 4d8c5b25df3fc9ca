// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.google.android.gms.internal.play_billing;

public final class h8_2 {
    public static s4_2 u() {
        s4_2 builder = new s4_2();
        builder.l = new h8_2();
        return builder;
    }

    public static void t(h8_2 event, i7_2 status) {
    }
}
