package app.ui2;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import app.ui.AdDialog;

public final class ImagePickCallback implements AdDialog.AdDialogCallback
{
    public final BasePhotoActivity owner;
    public final Object paths;

    public ImagePickCallback(final BasePhotoActivity owner, final Object paths) {
        this.owner = owner;
        this.paths = paths;
    }

    /**
     * paths must be a non-empty Uri array; only the first path is passed on.
     */
    @Override
    public final void onComplete() {
        e0_2.p(this.owner.hostActivity, ((Uri[])this.paths)[0].getPath());
    }
}
