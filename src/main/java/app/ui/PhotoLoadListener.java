/*
 * Glide request listener for a retried frame preview picture. On success it reveals the collage's
 * hint and label and lays the screen out again; on failure it changes nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.helpers.VisibilityUtils;

/**
 * When the second try of a frame preview picture succeeds, its hint and label are shown.
 */
public final class PhotoLoadListener implements RequestListener<Drawable> {
    public final PhotoLoader loader;

    public PhotoLoadListener(PhotoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        CollageActivity collage = this.loader.collage;
        VisibilityUtils.setVisible(collage.hintView, true);
        VisibilityUtils.setVisible(collage.labelView, true);
        // The refresh comes after both views turn visible, so the layout accounts for the space
        // they now take.
        collage.refreshLayout();
        // Returning false lets Glide go on to put the drawable into the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False again leaves failure handling to Glide, such as any error placeholder the request
        // set.
        return false;
    }
}
