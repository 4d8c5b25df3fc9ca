/*
 * Glide listener for drawable loads, such as the overlay image requested by ImageLoadTask. It
 * keeps the editor's progress indicators in step with the request's outcome.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import androidx.lifecycle.e0_2;
import app.toast.ToastUtils;
import com.atsdev.babyphotomontage.R;

/**
 * onResourceReady and onLoadFailed both close the loading dialog, but only while it is showing.
 * onLoadFailed, which receives the error, also shows the getphotofail toast.
 */
public final class DrawableTarget
implements RequestListener<Drawable> {
    public final BaseEditorActivity.LoadCallback holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BaseEditorActivity activity = this.holder.activity;
        // The sticker dialog may not exist or may be closed. Its progress is only touched while it
        // is on screen.
        if (activity.stickerDialog != null && activity.stickerDialog.isShowing()) {
            activity.stickerDialog.setProgressVisible(false);
        }
        // loadingView is hidden whether or not the dialog was showing.
        e0_2.setVisibility(activity.loadingView, View.GONE);
        // false lets Glide place the drawable into the target itself.
        return false;
    }

    public DrawableTarget(BaseEditorActivity.LoadCallback loadCallback) {
        this.holder = loadCallback;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        BaseEditorActivity activity = this.holder.activity;
        // The message comes from the getphotofail resource, not from the GlideException.
        ToastUtils.show(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
        if (activity.stickerDialog != null && activity.stickerDialog.isShowing()) {
            activity.stickerDialog.setProgressVisible(false);
        }
        e0_2.setVisibility(activity.loadingView, View.GONE);
        // false keeps Glide's own failure handling for the target.
        return false;
    }
}
