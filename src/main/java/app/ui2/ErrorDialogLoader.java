/*
 * Glide listener for images loaded in GridCollageActivity, reached through an ErrorImageLoader. It
 * hides the activity's progress bar on both success and failure, and on failure also toasts the
 * getphotofail string.
 */
package app.ui2;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;

import app.toast.ToastUtils;

public final class ErrorDialogLoader implements RequestListener<Drawable> {

    public final ErrorImageLoader owner;

    public ErrorDialogLoader(ErrorImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        GridCollageActivity activity = owner.owner;
        // The sticker dialog's progress is cleared only while the dialog is showing; the
        // activity's progress bar is hidden in any case.
        if (activity.stickerDialog2 != null && activity.stickerDialog2.isShowing()) {
            activity.stickerDialog2.setProgressVisible(false);
        }
        e0_2.setVisibility(activity.progressBar, View.GONE);
        // Returning false lets Glide go on and set the drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        GridCollageActivity activity = owner.owner;
        // The toast text comes from the getphotofail string resource.
        ToastUtils.show(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
        if (activity.stickerDialog2 != null && activity.stickerDialog2.isShowing()) {
            activity.stickerDialog2.setProgressVisible(false);
        }
        e0_2.setVisibility(activity.progressBar, View.GONE);
        return false;
    }
}
