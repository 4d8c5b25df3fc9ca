// Stand-in for Google Mobile Ads' MobileAds (initialisation only).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Unlike the SDK, passes no InitializationStatus to the listener.
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
