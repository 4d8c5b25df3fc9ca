/*
 * Glide listener for one Note_Photo: a failed bitmap load posts a TaskRunnable carrying the photo
 * to the main thread, and both callbacks return false so Glide still hands the result or failure
 * to the target as usual.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bean.Note_Photo;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class BitmapLoadListener implements RequestListener<Bitmap> {
    public final Note_Photo photo;
    public final CollageActivity owner;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

        (new Handler(Looper.getMainLooper())).post(new TaskRunnable(0, this, this.photo));
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;

    }

    public BitmapLoadListener(CollageActivity owner, Note_Photo photo) {
        this.owner = owner;
        this.photo = photo;
    }
}
