// Stand-in for Google Mobile Ads' NativeAd.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.z00;

public abstract class NativeAd {
    /** destroy() */
    public abstract void a();

    public abstract String getHeadline();

    /** OnNativeAdLoadedListener */
    public interface c_2 {
        void b(z00 ad);
    }
}
