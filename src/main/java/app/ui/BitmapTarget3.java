/*
 * Glide target that shows each loaded bitmap in the owning CollageActivity's imageView, then
 * updates placeholderView and calls refreshLayout; clearing the load does nothing here.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget3 extends CustomTarget {
    public final CollageActivity owner;

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The raw target type hands over an Object, so this cast relies on the request being built
        // with asBitmap.
        Bitmap bitmap = (Bitmap)resource;
        // Layout is refreshed after the new bitmap is shown.
        this.owner.imageView.setImageBitmap(bitmap);
        e0_2.setVisibility(this.owner.placeholderView, View.GONE);
        this.owner.refreshLayout();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    public BitmapTarget3(CollageActivity collage) {
        super();
        this.owner = collage;
    }

}
