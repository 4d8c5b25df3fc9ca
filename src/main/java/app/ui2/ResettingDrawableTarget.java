package app.ui2;

import android.graphics.drawable.Drawable;

import app.load.LoadError;
import app.request.ImageLoadListener;
import app.ui.UiRefreshTask;

/**
 * Like DrawableTarget2, except reset is always true: the photo is reset before a UiRefreshTask is
 * posted. Failures are ignored.
 */
public final class ResettingDrawableTarget implements ImageLoadListener<Drawable> {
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
        photoFragment.container.post(new UiRefreshTask(1, this));
    }

    public ResettingDrawableTarget(PhotoFragment photoFragment) {
        this.owner = photoFragment;
        this.reset = true;
    }
}
