/*
 * Glide listener for the retried load that DelayedUiTask starts after ImageLoadTarget fails.
 * Success is handled the same way as on the first attempt. Failure ends the process instead of
 * retrying again.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import app.toast.ToastUtils;

public final class PhotoImageLoadListener implements RequestListener<Drawable> {
    public final ImageLoadTarget target;
    public final ImageView view;



    public PhotoImageLoadListener(ImageLoadTarget target, ImageView view) {
        this.target = target;
        this.view = view;
    }


    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        // On failure it shows a toast, removes the failed view from stickerContainer and hides the
        // progress view.
        ToastUtils.show(0, 3, this.target.owner.getBaseContext(), this.target.owner.getString(R.string.getphotofail));
        this.target.owner.stickerContainer.removeView(this.view);
        e0_2.setVisibility(this.target.owner.progressView, View.GONE);
        // False keeps Glide's default failure handling for the target after these steps.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {

        final ImageLoadTarget target = this.target;
        target.owner.getClass();
        ImageView imageView = this.view;
        if (imageView != null) {
            // Same reveal as ImageLoadTarget.onResourceReady: posted to the view's queue, and
            // skipped when the view is null.
            imageView.post(new StickerRevealTask(target.owner, imageView, true));
        }
        return false;
    }
}
