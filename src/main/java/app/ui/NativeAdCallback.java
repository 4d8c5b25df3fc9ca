/*
 * Ads callback that, once the shared promoted-app list has loaded, picks one uninstalled app at
 * random and passes it to the exit dialog for display.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.AdsCache;
import app.ads.AppAdEntry;
import app.ads.ResultHelper;

/**
 * When the promoted-apps list is ready, ExitDialog shows one app that is not installed yet.
 */
public final class NativeAdCallback implements AdsCache.AdsCallback {
    public final ExitDialog dialog;

    public NativeAdCallback(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdsLoaded() {
        // Skips when nothing loaded or the dialog is already closed, so no ad is pushed into a
        // dismissed dialog.
        if (ResultHelper.appAds == null || !this.dialog.isShowing()) {
            return;
        }
        ArrayList<AppAdEntry> apps = ResultHelper.appAds.getUninstalledApps(this.dialog.activity);
        if (apps != null && apps.size() > 0) {
            // Shuffling and then taking the first entry gives each uninstalled app an equal
            // chance.
            Collections.shuffle(apps);
            this.dialog.showAd(apps.get(0));
        }
    }
}
