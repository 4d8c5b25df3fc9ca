package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;

/**
 * Same as ResizeTarget, except that l here also passes loadingView with 8. The toolList adapter is
 * assumed to be a ToolAdapter.
 */
public final class BitmapTarget
extends z3.c_2 {
    public final BasePhotoActivity.ImageCallback holder;

    @Override
    public final void b(Object object, a4.d_2 transition) {
        Bitmap bitmap = (Bitmap) object;
        BasePhotoActivity.ImageCallback imageCallback = this.holder;
        BasePhotoActivity basePhotoActivity = imageCallback.activity;
        basePhotoActivity.scaleView.setImageBitmap(bitmap);
        basePhotoActivity.scaleView.post(new LayoutRunnable(basePhotoActivity));
        e0_2.m(imageCallback.activity.loadingView, 8);
    }

    public BitmapTarget(BasePhotoActivity.ImageCallback imageCallback) {
        this.holder = imageCallback;
    }

    @Override
    public final void l(Drawable drawable) {
        e0_2.m(this.holder.activity.loadingView, 8);
    }
}
