// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.android.billingclient.api;

public final class b_2 {
    public static final a_2 a = new a_2(6, "Service connection is disconnected.");
    public static final a_2 g = new a_2(0, "");
    public static final a_2 h = new a_2(2, "Service unavailable on device.");
    public static final a_2 i = new a_2(-3, "Timeout communicating with service.");

    private b_2() {
    }
}
