/*
 * Glide listener tied to one image view in the editor. On failure it shows a toast, removes that
 * view from the photo layout and hides the placeholder. On success it posts a StickerRevealTask on
 * the image view itself. Both callbacks return false, so Glide still delivers the result to its
 * target.
 */
package app.ui2;

import androidx.lifecycle.e0_2;
import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.toast.ToastUtils;

public final class ImageTarget implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final BaseEditorActivity owner;

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Drawable> target, boolean isFirstResource) {
        BaseEditorActivity activity = this.owner;
        // The toast text comes from the getphotofail string resource.
        ToastUtils.show(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
        // The failed view is taken out of the layout, so it does not stay behind as an empty
        // image.
        activity.photoLayout.removeView(this.imageView);
        e0_2.setVisibility(activity.placeholder, View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BaseEditorActivity activity = this.owner;
        ImageView imageView = this.imageView;
        // With a null image view, a successful load posts nothing.
        if (imageView != null) {
            // Posted to the image view's own queue, and the task is given both the activity and
            // the view.
            imageView.post(new StickerRevealTask(activity, imageView, true));
        }
        return false;
    }

    public ImageTarget(BaseEditorActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }
}
