package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;

/**
 * Same as ResizeTarget, except that onLoadCleared here also passes loadingView with 8. The toolList adapter is
 * assumed to be a ToolAdapter.
 */
public final class BitmapTarget
extends CustomTarget {
    public final BaseEditorActivity.ImageCallback holder;

    @Override
    public final void onResourceReady(Object object, Transition transition) {
        Bitmap bitmap = (Bitmap) object;
        BaseEditorActivity.ImageCallback imageCallback = this.holder;
        BaseEditorActivity basePhotoActivity = imageCallback.activity;
        basePhotoActivity.scaleView.setImageBitmap(bitmap);
        basePhotoActivity.scaleView.post(new LayoutRunnable(basePhotoActivity));
        e0_2.setVisibility(imageCallback.activity.loadingView, 8);
    }

    public BitmapTarget(BaseEditorActivity.ImageCallback imageCallback) {
        this.holder = imageCallback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        e0_2.setVisibility(this.holder.activity.loadingView, 8);
    }
}
