// Stand-in for Play Billing's internal helper: logging and the result an intent carries.
package com.android.billingclient.util;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class BillingHelper {
    public static int NUMBER_OF_CORES;

    private BillingHelper() {
    }

    public static BillingResult getBillingResultFromIntent(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new BillingResult(6, "");
        }
        return new BillingResult(intent.getExtras().getInt("RESPONSE_CODE", 6), intent.getExtras().getString("DEBUG_MESSAGE", ""));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
