// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.android.billingclient.api;

public final class a_2 {
    public int a;
    public String b;

    public a_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
