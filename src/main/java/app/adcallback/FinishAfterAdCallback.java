/*
 * Once the ad gate passes, closes the loading dialog and finishes the BlurCollageActivity with
 * result code -1 (RESULT_OK) and the URI's path under the extra newpath; the result is set before
 * finish so that it reaches the caller.
 */
package app.adcallback;

import android.content.Intent;
import android.net.Uri;

import app.ads.AdGate;
import app.collage.BlurCollageActivity;
import app.util.ActivityUtils;

public final class FinishAfterAdCallback implements AdGate.Listener {
    public final BlurCollageActivity activity;
    public final Uri uri;

    public FinishAfterAdCallback(BlurCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onPassed() {
        ActivityUtils.dismiss(activity.loadingDialog);
        activity.setResult(-1, new Intent().putExtra("newpath", uri.getPath()));
        activity.finish();
    }
}
