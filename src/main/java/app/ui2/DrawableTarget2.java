package app.ui2;

import android.graphics.drawable.Drawable;

import app.load.LoadError;
import app.request.ImageLoadListener;
import app.ui.UiUpdateTask;

/**
 * Here reset is always false, so a ready image is never reset; only a UI update is posted.
 * Failures are ignored.
 */
public final class DrawableTarget2 implements ImageLoadListener<Drawable> {
    public final boolean reset;
    public final PhotoFragment owner;

    @Override
    public final void onLoadFailed(LoadError loadError) {
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        if (this.reset) {
            this.owner.resetPhoto();
        }
        PhotoFragment photoFragment = this.owner;
        photoFragment.container.post(new UiUpdateTask(2, this));
    }

    public DrawableTarget2(PhotoFragment photoFragment) {
        this.owner = photoFragment;
        this.reset = false;
    }
}
