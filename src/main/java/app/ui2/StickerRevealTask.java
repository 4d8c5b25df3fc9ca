/*
 * Runnable that finishes showing a new image view in a BaseEditorActivity: it marks it unsaved,
 * hides loadingView, attaches the view to imageHolder, plays the scale-in animation when animate
 * is set, then focuses the view and shows its controls. It takes the same steps as PhotoRevealTask
 * on a different activity type.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;

import app.util.ImageHolder;

import com.atsdev.babyphotomontage.R;

public final class StickerRevealTask implements Runnable
{
    public final boolean animate;
    public final ImageView imageView;
    public final BaseEditorActivity owner;

    public StickerRevealTask(final BaseEditorActivity owner, final ImageView imageView, final boolean animate) {
        this.owner = owner;
        this.imageView = imageView;
        this.animate = animate;
    }

    @Override
    public final void run() {
        final BaseEditorActivity owner = this.owner;
        owner.setSaved(false);
        e0_2.setVisibility(owner.loadingView, View.GONE);
        final ImageHolder holder = owner.imageHolder;
        final ImageView imageView = this.imageView;
        // attach must run before focus and showControls, which act on the attached view.
        holder.attach(imageView);
        if (this.animate) {
            imageView.startAnimation(AnimationUtils.loadAnimation(owner.getBaseContext(), R.anim.scale_in2));
        }
        owner.imageHolder.focus(imageView);
        owner.imageHolder.showControls();
    }
}
