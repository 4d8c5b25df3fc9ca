// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.android.billingclient.api;

public final class b_2 {
    public static final BillingResult a = new BillingResult(6, "Service connection is disconnected.");
    public static final BillingResult g = new BillingResult(0, "");
    public static final BillingResult h = new BillingResult(2, "Service unavailable on device.");
    public static final BillingResult i = new BillingResult(-3, "Timeout communicating with service.");

    private b_2() {
    }
}
