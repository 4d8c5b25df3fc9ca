/*
 * Builds one ObjectAnimator per run from a list of animated properties. prepare cancels any
 * running animator and empties the list, and addProperty queues properties. start turns each
 * property into a PropertyValuesHolder, applies the timing and interpolator, attaches every
 * listener and starts. Call prepare before each new set of addProperty calls, or the old
 * properties are animated again.
 */
package v2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;

import b3.AnimatedProperty;

public final class PropertyAnimation {
    public final Timing timing = new Timing();
    public final ListenerGroup listenerGroup = new ListenerGroup();
    public final ArrayList<AnimatedProperty<?>> properties = new ArrayList<>();
    public ObjectAnimator animator;

    public final void prepare() {
        if (animator != null) {
            // Cancelling reaches the listeners as cancel and end events; the listeners stay in
            // listenerGroup for the next start.
            animator.cancel();
            animator = null;
        }
        properties.clear();
    }

    public final void addProperty(AnimatedProperty<?> property) {
        properties.add(property);
    }

    public final ObjectAnimator start(View view, TimeInterpolator interpolator) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[properties.size()];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = properties.get(i).toHolder();
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(view, holders);
        // 300 ms unless timing.duration was changed.
        animator.setDuration(timing.duration);
        // null keeps the animator's default interpolator.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        for (Animator.AnimatorListener listener : listenerGroup.listeners) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }

    public static final class Timing {
        public long duration = 300L;
    }

    public static final class ListenerGroup {
        public final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
    }
}
