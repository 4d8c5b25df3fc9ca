/*
 * Once the ad gate passes, hands the collage screen's host activity and the URI's path to
 * e0_2.openResultScreen.
 */
package app.adcallback;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import app.ads.AdGate;
import app.collage.BlurCollageActivity;

public final class ShareAfterAdCallback implements AdGate.Listener {
    public final BlurCollageActivity activity;
    public final Uri uri;

    public ShareAfterAdCallback(BlurCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onPassed() {
        e0_2.openResultScreen(activity.hostActivity, uri.getPath());
    }
}
