/*
 * Receives a decoded bitmap from Glide, puts it into the editor's scale view and leaves fitting
 * the layout to a posted LayoutRunnable.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;

/**
 * Same as ResizeTarget, except that onLoadCleared here also hides loadingView. The toolList adapter is
 * assumed to be a ToolAdapter.
 */
public final class BitmapTarget
extends CustomTarget {
    public final BaseEditorActivity.ImageCallback holder;

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The raw CustomTarget hands over an Object. It is cast to Bitmap, so this target only
        // works with a bitmap request.
        Bitmap bitmap = (Bitmap) resource;
        BaseEditorActivity.ImageCallback imageCallback = this.holder;
        BaseEditorActivity activity = imageCallback.activity;
        activity.scaleView.setImageBitmap(bitmap);
        // Posting runs LayoutRunnable after this callback returns, on the view's thread, rather
        // than immediately.
        activity.scaleView.post(new LayoutRunnable(activity));
        e0_2.setVisibility(imageCallback.activity.loadingView, View.GONE);
    }

    public BitmapTarget(BaseEditorActivity.ImageCallback imageCallback) {
        this.holder = imageCallback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Hiding loadingView here keeps it from staying visible when the request is cleared before
        // a bitmap arrives.
        e0_2.setVisibility(this.holder.activity.loadingView, View.GONE);
    }
}
