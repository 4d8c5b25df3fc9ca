// Stand-in for Play Billing's internal logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class e2_2 {
    private e2_2() {
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
