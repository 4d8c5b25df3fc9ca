/*
 * When the ad list finishes loading, shows an UpdateDialog for the focus entry, with the entry's
 * title as its message. Nothing is shown if the activity is finishing, if no list or entry exists,
 * or if that app is already installed.
 */
package ui;

import com.main.MainActivity;

import ads.InstallChecker;
import app.ads.AdsCache;
import app.ads.AppAdEntry;
import app.ads.ResultHelper;
import app.ui.UpdateDialog;
import app.ui2.ScaledImageLoader;

public final class ResultCallback implements AdsCache.AdsCallback {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        if (ResultHelper.appAds == null || activity.isFinishing()) {
            return;
        }
        AppAdEntry entry = ResultHelper.appAds.getFocusEntry();
        // The installed check removes every "focus" from the package name, e.g. "com.x.appfocus"
        // becomes "com.x.app".
        if (entry == null || InstallChecker.isInstalled(activity, entry.packageName.replace("focus", ""))) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog(activity, new ScaledImageLoader(activity, entry));
        dialog.message = entry.title;
        dialog.show();
    }
}
