/*
 * Once the ad dialog closes, opens the result screen through the owner's hostActivity with the
 * path of the first Uri.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.net.Uri;

import androidx.lifecycle.e0_2;

import app.ui.AdDialog;

public final class ImagePickCallback implements AdDialog.AdDialogCallback
{
    public final BaseEditorActivity owner;
    public final Object paths;

    public ImagePickCallback(final BaseEditorActivity owner, final Object paths) {
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public final void onAdClosed() {
        // paths must be a non-empty Uri[]; the cast happens only when the ad closes.
        e0_2.openResultScreen(this.owner.hostActivity, ((Uri[])this.paths)[0].getPath());
    }
}
