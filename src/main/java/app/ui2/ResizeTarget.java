/*
 * Glide target that shows a loaded bitmap in the editor's scale view, hides the loading view and
 * posts a LayoutRunnable to refit the views to the new image.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;

public final class ResizeTarget
extends CustomTarget {
    public final BaseEditorActivity.ResizeCallback holder;

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        BaseEditorActivity.ResizeCallback resizeCallback = this.holder;
        BaseEditorActivity activity = resizeCallback.activity;
        activity.scaleView.setImageBitmap(bitmap);
        // Posting defers the refit until this callback has returned, on the scale view's thread.
        activity.scaleView.post(new LayoutRunnable(activity));
        e0_2.setVisibility(resizeCallback.activity.loadingView, View.GONE);
    }

    public ResizeTarget(BaseEditorActivity.ResizeCallback resizeCallback) {
        this.holder = resizeCallback;
    }

    /**
     * Clearing does nothing here, so a cleared request leaves loadingView as it was.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
