/*
 * Glide listener for an editor image load. On success it may reset the photo, then posts
 * UiUpdateTask(2, this) to the container. A failure does nothing.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.UiUpdateTask;

public final class DrawableTarget2 implements RequestListener<Drawable> {
    public final boolean reset;
    public final BaseEditorActivity owner;

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false from both callbacks lets Glide carry on with its normal handling of the
        // target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The only constructor sets reset to false, so resetPhoto is not called through that
        // constructor.
        if (this.reset) {
            this.owner.resetPhoto();
        }
        // Posting puts the update on the container's message queue instead of running it inside
        // the Glide callback.
        this.owner.container.post(new UiUpdateTask(2, this));
        return false;
    }

    public DrawableTarget2(BaseEditorActivity owner) {
        this.owner = owner;
        this.reset = false;
    }
}
