/*
 * Both callbacks return false, so Glide always carries on with its own handling. The failure path
 * adds user feedback through the editor activity held by the ImageCallback.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import android.view.View;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import androidx.lifecycle.e0_2;
import app.toast.ToastUtils;
import com.atsdev.babyphotomontage.R;

/**
 * Only onLoadFailed, which receives the error, acts: it shows the getphotofail toast and hides
 * loadingView. onResourceReady does nothing.
 */
public final class BitmapLoadTarget
implements RequestListener<Bitmap> {
    public final BaseEditorActivity.ImageCallback holder;

    public BitmapLoadTarget(BaseEditorActivity.ImageCallback imageCallback) {
        this.holder = imageCallback;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // false lets Glide deliver the bitmap to its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
        BaseEditorActivity.ImageCallback imageCallback = this.holder;
        BaseEditorActivity activity = imageCallback.activity;
        // The toast text is the getphotofail string resource shown through the base context. The
        // GlideException itself is never displayed.
        ToastUtils.show(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
        e0_2.setVisibility(activity.loadingView, View.GONE);
        // false leaves Glide to run the target's own failure handling afterwards.
        return false;
    }
}
