/*
 * When the ad dialog closes, dismisses the editor's loading dialog and finishes the editor,
 * returning the first URI's path under the newpath extra.
 */
package save;

import android.content.Intent;
import android.net.Uri;

import app.ui.AdDialog;
import app.util.ActivityUtils;
import editor.BaseEditorActivity;

public final class SaveCallback implements AdDialog.AdDialogCallback {
    public final BaseEditorActivity activity;
    public final Uri[] uris;

    public SaveCallback(BaseEditorActivity activity, Uri[] uris) {
        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public final void onAdClosed() {
        ActivityUtils.dismissSafely(activity.loadingDialog);
        // -1 is Activity.RESULT_OK; only uris[0] is reported, and an empty array throws here
        // before finish runs.
        activity.setResult(-1, new Intent().putExtra("newpath", uris[0].getPath()));
        activity.finish();
    }
}
