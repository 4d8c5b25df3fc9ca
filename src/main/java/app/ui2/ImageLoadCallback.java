/*
 * Glide listener for a frame image picked through ImageSelectListener. On success it marks the
 * collage unsaved and hides the loading indicators; on failure it posts a LoadImageTask with the
 * item list and the position that failed.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import androidx.lifecycle.e0_2;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import android.os.Handler;
import android.view.View;

public final class ImageLoadCallback implements RequestListener<Drawable> {

    public final ImageSelectListener holder;
    public final int position;

    public ImageLoadCallback(ImageSelectListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // setSavedState(false) runs only on success. Unlike ErrorImageLoader, this clears the
        // sticker dialog's progress even when the dialog is not showing.
        holder.owner.setSavedState(false);
        GridCollageActivity owner = holder.owner;
        if (owner.stickerDialog2 != null) {
            owner.stickerDialog2.setProgressVisible(false);
        }
        e0_2.setVisibility(owner.progressBar, View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // position is the index that was passed to onIndexChanged, so the task can find the same
        // item in holder.items.
        new Handler().post(new LoadImageTask(this, holder.items, position));
        return false;
    }
}
