/*
 * Runs once the ad gate reports it was passed, opening the result screen for the held URI's file
 * path.
 */
package app.work;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import app.ads.AdGate;
import app.ui2.GridCollageActivity;

public final class SaveCallback implements AdGate.Listener {
    public final GridCollageActivity activity;
    public final Uri uri;

    public SaveCallback(GridCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onPassed() {
        // Uses the path part of the URI, so a file URI gives its plain file path.
        e0_2.openResultScreen(activity.activity, uri.getPath());
    }
}
