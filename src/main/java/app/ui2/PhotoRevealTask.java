/*
 * Runnable that finishes adding a photo view to the grid collage: it marks the collage unsaved,
 * hides the progress bar, attaches the view to imageHolder, plays the scale-in animation when
 * animate is set, then focuses the view and shows its controls.
 */
package app.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;

import app.util.ImageHolder;

import com.atsdev.babyphotomontage.R;

public final class PhotoRevealTask implements Runnable
{
    public final boolean animate;
    public final GridCollageActivity activity;
    public final ImageView imageView;

    public PhotoRevealTask(final GridCollageActivity activity, final ImageView imageView, final boolean animate) {
        this.activity = activity;
        this.imageView = imageView;
        this.animate = animate;
    }

    @Override
    public final void run() {
        final GridCollageActivity activity = this.activity;
        activity.setSavedState(false);
        e0_2.setVisibility(activity.progressBar, View.GONE);
        final ImageHolder holder = activity.imageHolder;
        final ImageView imageView = this.imageView;
        // imageHolder is used here without a null check, and attach comes before focus and
        // showControls, which both act on this view.
        holder.attach(imageView);
        if (this.animate) {
            imageView.startAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.scale_in2));
        }
        activity.imageHolder.focus(imageView);
        activity.imageHolder.showControls();
    }
}
