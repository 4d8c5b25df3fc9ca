package app.ui2;

import android.graphics.drawable.Drawable;

import app.ui.StickerDialog2;

import imageload.ImageLoadListener;
import loaderror.LoadError;

import androidx.lifecycle.e0_2;

public final class ImageLoadTarget2 implements ImageLoadListener<Drawable> {
    public final ImageLoadCallback holder;


    public ImageLoadTarget2(ImageLoadCallback imageLoadCallback) {
        this.holder = imageLoadCallback;
    }


    @Override
    public final void onLoadFailed(LoadError error) {
        // Failure hides only the progress view and leaves the dialog progress as it was.
        e0_2.m(this.holder.holder.owner.progressView, 8);
    }

    @Override
    public final void onLoaded(Object resource) {
        // Success also hides the dialog progress when a dialog exists.
        StickerDialog2 stickerDialog = this.holder.holder.owner.stickerDialog;
        if (stickerDialog != null) {
            stickerDialog.setProgressVisible(false);
        }
        e0_2.m(this.holder.holder.owner.progressView, 8);
    }
}
