package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;

/**
 * Bitmap target for the resize path. The bitmap goes into the scale view, and LayoutRunnable is
 * posted to the view's queue so it runs after this call returns.
 */
public final class ResizeTarget
extends CustomTarget {
    public final BaseEditorActivity.ResizeCallback holder;

    @Override
    public final void onResourceReady(Object object, Transition transition) {
        Bitmap bitmap = (Bitmap) object;
        BaseEditorActivity.ResizeCallback resizeCallback = this.holder;
        BaseEditorActivity basePhotoActivity = resizeCallback.activity;
        basePhotoActivity.scaleView.setImageBitmap(bitmap);
        basePhotoActivity.scaleView.post(new LayoutRunnable(basePhotoActivity));
        e0_2.setVisibility(resizeCallback.activity.loadingView, 8);
    }

    public ResizeTarget(BaseEditorActivity.ResizeCallback resizeCallback) {
        this.holder = resizeCallback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
