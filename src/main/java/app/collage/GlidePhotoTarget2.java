/*
 * Glide request listener for a photo loaded into an image view. On success it posts a fade-in task
 * to the view. On failure it posts a PhotoLoadTask through the main looper, which requests the
 * item's URL again with a listener of its own.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bean.BorderItem;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class GlidePhotoTarget2 implements RequestListener<Drawable> {
    public final BlurCollageActivity activity;
    public final BorderItem item;
    public final ImageView imageView;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BlurCollageActivity activity = this.activity;
        ImageView imageView = this.imageView;
        // A null view skips the fade-in. Returning false lets Glide still deliver the drawable to
        // its target as usual.
        if (imageView != null) {
            imageView.post(new ImageFadeInTask(activity, imageView, true));
        }
        return false;
    }

    public GlidePhotoTarget2(BlurCollageActivity activity, BorderItem item, ImageView imageView) {
        this.activity = activity;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException errorDrawable, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Posting through a main-looper Handler starts the retry request later, outside this
        // failure callback.
        new Handler(Looper.getMainLooper()).post(new PhotoLoadTask(this));
        // Returning false leaves Glide's normal failure handling for the target in place.
        return false;
    }
}
