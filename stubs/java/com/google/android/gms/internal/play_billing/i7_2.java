// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.google.android.gms.internal.play_billing;

public final class i7_2 {
    public static g7_2 x() {
        g7_2 builder = new g7_2();
        builder.l = new i7_2();
        return builder;
    }

    public static void v(i7_2 status, int responseCode) {
    }

    public static void u(i7_2 status, String debugMessage) {
    }

    public static void t(i7_2 status, String details) {
    }
}
