/*
 * When ads finish loading, fills the held activity's app list and then hides its loading view.
 */
package callbacks;

import android.view.View;

import com.main.AppActivity;

import app.ads.AdsCache;

public final class CallbackListener implements AdsCache.AdsCallback {
    public final int kind;
    public final Object target;

    public CallbackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdsLoaded() {
        // target must be an AppActivity whatever kind holds, or this cast throws
        // ClassCastException.
        AppActivity activity = (AppActivity) target;
        activity.loadApps();
        activity.loadingView.setVisibility(View.GONE);
    }
}
