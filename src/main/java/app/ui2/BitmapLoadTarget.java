package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import androidx.lifecycle.e0_2;
import app.toast.ToastUtils;
import com.atsdev.babyphotomontage.R;

/**
 * Only onLoadFailed, which receives the error, acts: it shows the getphotofail toast and passes
 * loadingView with 8. onResourceReady does nothing.
 */
public final class BitmapLoadTarget
implements RequestListener<Bitmap> {
    public final BaseEditorActivity.ImageCallback holder;

    public BitmapLoadTarget(BaseEditorActivity.ImageCallback imageCallback) {
        this.holder = imageCallback;
    }

    @Override
    public final boolean onResourceReady(Bitmap object, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
        BaseEditorActivity.ImageCallback imageCallback = this.holder;
        BaseEditorActivity basePhotoActivity = imageCallback.activity;
        ToastUtils.show(0, 3, basePhotoActivity.getBaseContext(), basePhotoActivity.getString(R.string.getphotofail));
        e0_2.setVisibility(basePhotoActivity.loadingView, 8);
        return false;
    }
}
