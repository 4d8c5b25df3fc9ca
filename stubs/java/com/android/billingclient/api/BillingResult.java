// Stand-in for Play Billing's BillingResult (a = response code, b = debug message).
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * Play Billing keeps these codes in BillingClient.BillingResponseCode, not on BillingResult.
     */
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int DEVELOPER_ERROR = 5;

    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{" + a + ", " + b + "}";
    }
}
