/*
 * Runs one of two UI actions chosen by mode: 0 hides a CollageActivity's main panel, any other
 * value plays the press animation on the image of a GridCollageActivity's selected slot.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.e0_2;

import app.ui2.GridCollageActivity;

import com.atsdev.babyphotomontage.R;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ModeRunnable(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                e0_2.setVisibility(((CollageActivity) target).mainPanel, View.GONE);
                break;
            }
            default: {
                GridCollageActivity activity = (GridCollageActivity) target;
                // With no selected slot or no image, the NullPointerException is caught and the
                // animation is skipped.
                try {
                    activity.selectedSlot.getImage(activity).startAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.scale_press));
                } catch (NullPointerException e) {

                }
            }
        }
    }
}
