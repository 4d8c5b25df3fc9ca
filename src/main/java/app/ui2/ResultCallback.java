package app.ui2;

import editor.BaseEditorActivity;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads.AdGate;
import app.util.ActivityUtils;

public final class ResultCallback implements AdGate.Listener
{
    public final BaseEditorActivity activity;
    public final Uri[] uris;

    public ResultCallback(final BaseEditorActivity activity, final Uri[] uris) {
        this.activity = activity;
        this.uris = uris;
    }

    /**
     * uris must be non-empty; the first path goes back as "newpath" with RESULT_OK, and the
     * dialog is dismissed before finishing.
     */
    @Override
    public final void onPassed() {
        final BaseEditorActivity activity = this.activity;
        ActivityUtils.dismissSafely(activity.loadingDialog);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", this.uris[0].getPath()));
        activity.finish();
    }
}
