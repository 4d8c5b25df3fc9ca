/*
 * Glide listener for an editor image load that always resets the photo first on success, then
 * posts UiRefreshTask(1, this) to the container. A failure does nothing, and returning false from
 * both callbacks lets Glide keep its normal handling.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.UiRefreshTask;

public final class ResettingDrawableTarget implements RequestListener<Drawable> {
    public final boolean reset;
    public final BaseEditorActivity owner;

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.reset) {
            // The reset runs inside the callback, before the post, so the refresh task runs after
            // the photo has been reset.
            this.owner.resetPhoto();
        }
        this.owner.container.post(new UiRefreshTask(1, this));
        return false;
    }

    public ResettingDrawableTarget(BaseEditorActivity owner) {
        this.owner = owner;
        // The only constructor sets reset to true, so every successful load resets the photo.
        this.reset = true;
    }
}
