// Stand-in for Play Billing's internal null check.
package com.google.android.gms.internal.play_billing;

public final class k_2 {
    private k_2() {
    }

    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
