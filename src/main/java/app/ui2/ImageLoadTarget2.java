/*
 * Glide listener that only clears loading indicators. On both failure and success it hides the
 * sticker dialog's progress if a dialog exists, and sets the owner's progressBar to GONE, reaching
 * the owner through the ImageLoadCallback holder chain.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.StickerDialog2;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

import androidx.lifecycle.e0_2;

public final class ImageLoadTarget2 implements RequestListener<Drawable> {
    public final ImageLoadCallback holder;


    public ImageLoadTarget2(ImageLoadCallback holder) {
        this.holder = holder;
    }


    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failure, like success, hides the dialog progress when a dialog exists.
        StickerDialog2 stickerDialog = this.holder.holder.owner.stickerDialog2;
        // The dialog field may be null; the progressBar is hidden either way.
        if (stickerDialog != null) {
            stickerDialog.setProgressVisible(false);
        }
        e0_2.setVisibility(this.holder.holder.owner.progressBar, View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        StickerDialog2 stickerDialog = this.holder.holder.owner.stickerDialog2;
        if (stickerDialog != null) {
            stickerDialog.setProgressVisible(false);
        }
        e0_2.setVisibility(this.holder.holder.owner.progressBar, View.GONE);
        // Returns false so Glide still sets the loaded drawable on its target.
        return false;
    }
}
