// Stand-in for Play Billing's internal logger.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.a_2;

public final class e2_2 {
    public static int a;

    private e2_2() {
    }

    public static a_2 b(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new a_2(6, "");
        }
        return new a_2(intent.getExtras().getInt("RESPONSE_CODE", 6), intent.getExtras().getString("DEBUG_MESSAGE", ""));
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
