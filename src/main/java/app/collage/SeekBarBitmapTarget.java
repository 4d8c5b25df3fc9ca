/*
 * Receives the bitmap blurred at the radius chosen on the seek bar and puts it in the first slot
 * of the current layout. It then calls applyLayoutItem(0, false) directly, rather than posting a
 * task as BlurBitmapTarget does.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bean.PanelSlot;


import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class SeekBarBitmapTarget extends CustomTarget {
    public final SeekBarListener listener;

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // get(0) needs the current layout to have at least one slot; an empty slot list throws
        // here.
        PanelSlot panelSlot = listener.owner.activity.currentLayout.getSlots().get(0);
        panelSlot.getImageView(listener.owner.activity.hostActivity).setImageBitmap(bitmap);
        listener.owner.activity.applyLayoutItem(0, false);
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
    }

    public SeekBarBitmapTarget(SeekBarListener listener) {
        this.listener = listener;
    }
}
