/*
 * Receives the bitmap blurred by BlurRadiusItemListener's tap and shows it in the first slot of
 * the current layout. It then posts a TaskRunnable to that slot's image view, so the follow-up
 * work runs on the view's message queue after the bitmap is set.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.TaskRunnable;

import com.bean.PanelSlot;


import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class BlurBitmapTarget extends CustomTarget {

    public final BlurRadiusItemListener parentListener;

    @Override
    public void onResourceReady(Object resource, Transition transition) {

        Bitmap bitmap = (Bitmap) resource;
        BlurCollageActivity activity = parentListener.activity;

        // get(0) needs the current layout to have at least one slot; an empty slot list throws
        // here.
        PanelSlot slot = activity.currentLayout.getSlots().get(0);

        slot.getImageView(activity.hostActivity).setImageBitmap(bitmap);
        activity.currentLayout.getSlots().get(0).getImageView(activity.hostActivity).post(new TaskRunnable(5, this, bitmap));

    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    public BlurBitmapTarget(BlurRadiusItemListener parent) {
        parentListener = parent;
    }
}
