/*
 * Reacts to banner ad events for the main screen. When ads are ready, it fills up to three
 * promotion panels in the main activity with entries from the shared app ads list, in random
 * order, and then hides the banner panel in the host activity. On an ad error or close, it resets
 * the status text to the advertisements label. The panels are looked up in the main activity and
 * the banner panel in the host, which are passed in separately.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.AppAdEntry;
import app.ads.AppAdsList;
import app.ads.ResultHelper;
import app.util.AdPanelHelper;

public final class AdsStatusCallback implements AdsBanner.AdsListener {

    public final MainActivity activity;
    public final TextView statusText;
    public final Activity bannerHost;

    public AdsStatusCallback(MainActivity activity, TextView statusText, MainActivity host) {
        this.activity = activity;
        this.statusText = statusText;
        this.bannerHost = host;
    }

    @Override
    public void onAdsReady() {
        MainActivity mainActivity = activity;

        // ResultHelper.appAds is shared static state. When it is null no panel is bound, but the
        // banner panel below is still hidden.
        AppAdsList apps = ResultHelper.appAds;
        if (apps != null) {
            ArrayList findApps = apps.getFilteredUninstalledApps(mainActivity);

            if (findApps != null && findApps.size() > 0) {
                // The list returned by getFilteredUninstalledApps is reordered in place, so which
                // entries land in the three slots changes from call to call.
                Collections.shuffle(findApps);
                // Each slot is bound in its own try, so a missing view id (NoSuchFieldError) or a
                // failure in one slot does not stop the others. With two entries, slots 1 and 2
                // are filled and slot 3 is left as it is.
                try {
                    if (findApps.size() > 0)
                        AdPanelHelper.bind(mainActivity, R.id.adspanel1, R.id.adsicon1, R.id.adstitle1, R.id.adsbtn1, (AppAdEntry) findApps.get(0));
                } catch (NoSuchFieldError | Exception ignored) {
                }

                try {
                    if (findApps.size() > 1)
                        AdPanelHelper.bind(mainActivity, R.id.adspanel2, R.id.adsicon2, R.id.adstitle2, R.id.adsbtn2, (AppAdEntry) findApps.get(1));
                } catch (NoSuchFieldError | Exception ignored) {
                }

                try {
                    if (findApps.size() > 2)
                        AdPanelHelper.bind(mainActivity, R.id.adspanel3, R.id.adsicon3, R.id.adstitle3, R.id.adsbtn3, (AppAdEntry) findApps.get(2));
                } catch (NoSuchFieldError | Exception ignored) {
                }
            }

        }

        // Reached on every onAdsReady call, including when the ads list is null or yields no
        // entries.
        e0_2.setVisibilityById(bannerHost, R.id.bannerPanel, View.GONE); // sets panel visibility to GONE
    }

    @Override
    public void onAdsError() {
        // onAdsError and onAdsClosed restore the same label, and a null statusText is skipped in
        // both.
        if (statusText != null) {
            statusText.setText(R.string.Advertisements);
        }
    }

    @Override
    public void onAdsClosed() {
        if (statusText != null) {
            statusText.setText(R.string.Advertisements);
        }
    }
}
