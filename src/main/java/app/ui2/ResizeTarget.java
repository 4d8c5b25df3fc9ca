package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;

/**
 * Bitmap target for the resize path. The bitmap goes into the scale view, and LayoutRunnable is
 * posted to the view's queue so it runs after this call returns.
 */
public final class ResizeTarget
extends z3.c_2 {
    public final BasePhotoActivity.ResizeCallback holder;

    @Override
    public final void b(Object object, a4.d_2 transition) {
        Bitmap bitmap = (Bitmap) object;
        BasePhotoActivity.ResizeCallback resizeCallback = this.holder;
        BasePhotoActivity basePhotoActivity = resizeCallback.activity;
        basePhotoActivity.scaleView.setImageBitmap(bitmap);
        basePhotoActivity.scaleView.post(new LayoutRunnable(basePhotoActivity));
        e0_2.m(resizeCallback.activity.loadingView, 8);
    }

    public ResizeTarget(BasePhotoActivity.ResizeCallback resizeCallback) {
        this.holder = resizeCallback;
    }

    @Override
    public final void l(Drawable drawable) {
    }
}
