/*
 * Glide listener for the first load of a BorderItem image into a view. A failure schedules one
 * retry through DelayedUiTask, and a success posts a StickerRevealTask to the view.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bean.BorderItem;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadTarget implements RequestListener<Drawable> {
    public final BaseEditorActivity owner;
    public final BorderItem item;
    public final ImageView view;



    public ImageLoadTarget(BaseEditorActivity owner, BorderItem item, ImageView view) {
        this.owner = owner;
        this.item = item;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Retries through DelayedUiTask kind 0. This listener is passed along so the retry can
        // reach owner.
        new Handler(Looper.getMainLooper()).post(new DelayedUiTask(this, this.item, this.view, 0));
        // Returning false leaves Glide's own failure handling for the target in place.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        final BaseEditorActivity activity = this.owner;
        activity.getClass();
        ImageView imageView = this.view;
        // Skipped when no view was given. Otherwise the reveal runs later from the view's message
        // queue.
        if (imageView != null) {
            imageView.post(new StickerRevealTask(activity, imageView, true));
        }

        return false;
    }
}
