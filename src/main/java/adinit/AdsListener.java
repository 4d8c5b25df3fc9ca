/*
 * When the Mobile Ads SDK reports that initialization is complete, the stored BannerSetup.Listener
 * is asked to set up its banner.
 */
package adinit;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.BannerSetup;

public final class AdsListener implements OnInitializationCompleteListener {
    public final BannerSetup.Listener listener;

    public AdsListener(BannerSetup.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete() {
        listener.setupBanner();
    }
}
