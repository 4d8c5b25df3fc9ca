/*
 * Receives a bitmap loaded by Glide, shows it in the collage screen's image view and makes the
 * hint and label views visible. Clearing the load does nothing, so the last bitmap stays in the
 * view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.helpers.VisibilityUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget2 extends CustomTarget {
    public final CollageActivity holder;

    public BitmapTarget2(CollageActivity collageActivity) {
        this.holder = collageActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        CollageActivity collageActivity = this.holder;
        collageActivity.imageView.setImageBitmap(bitmap);
        VisibilityUtils.setVisible(collageActivity.hintView, true);
        VisibilityUtils.setVisible(collageActivity.labelView, true);
    }
}
