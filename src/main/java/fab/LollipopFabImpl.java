/*
 * Drives a FloatingActionButton's depth through the platform elevation and translationZ
 * properties, as a subclass of d_2. On API 21, g() sets both by hand from the view's enabled,
 * pressed, focused and hovered state. On other levels, h() installs a StateListAnimator whose
 * per-state animations come from createAnimator. d() fills a padding rect. isPaddingDisabled() is
 * true exactly when d() does not take its zero branch.
 */
package fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class LollipopFabImpl extends d_2 {
    public LollipopFabImpl(FloatingActionButton floatingActionButton, FloatingActionButton.b_2 delegate) {
        super(floatingActionButton, delegate);
    }

    public final boolean isPaddingDisabled() {
        if (((FloatingActionButton.b_2) this.s).this$0.s) {
            return true;
        }
        return !(!this.b || this.r.getSizeDimension() >= 0);
    }
    @Override
    public final void d(Rect rect) {
        if (((FloatingActionButton.b_2) this.s).this$0.s) {
            super.d(rect);
        } else if (this.b && this.r.getSizeDimension() < 0) {
            // Pads each side by half the negated size, truncated. A size dimension of -48 gives 24
            // on all four sides, and -47 gives 23.
            int dimension = (0 - this.r.getSizeDimension()) / 2;
            rect.set(dimension, dimension, dimension, dimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }
    @Override
    public final void g(int[] state) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API 21 sets elevation here; other levels use the StateListAnimator that h()
        // installs.
        if (sdkInt == 21) {
            FloatingActionButton floatingActionButton= this.r;
            if (floatingActionButton.isEnabled()) {
                floatingActionButton.setElevation(this.d);
                // Pressed wins over focused or hovered, which wins over the resting translationZ
                // of 0.
                if (floatingActionButton.isPressed()) {
                    floatingActionButton.setTranslationZ(this.f);
                } else if (floatingActionButton.isFocused() || floatingActionButton.isHovered()) {
                    floatingActionButton.setTranslationZ(this.e);
                } else {
                    floatingActionButton.setTranslationZ(0.0f);
                }
            } else {
                floatingActionButton.setElevation(0.0f);
                floatingActionButton.setTranslationZ(0.0f);
            }
        }
    }

    @Override
    public final void h(float elevation, float hoverFocusTranslationZ, float pressedTranslationZ)
    {
        int version = Build.VERSION.SDK_INT;
        if (version == 21) {
            // API 21 gets no StateListAnimator and only refreshes the drawable state.
            this.r.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator uses the first added state set that matches, so this order decides
            // which animation runs when several state sets match.
            stateListAnimator.addState(d_2.x, this.createAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(d_2.y, this.createAnimator(elevation, hoverFocusTranslationZ));
            stateListAnimator.addState(d_2.z, this.createAnimator(elevation, hoverFocusTranslationZ));
            stateListAnimator.addState(d_2.A, this.createAnimator(elevation, hoverFocusTranslationZ));
            AnimatorSet elevations = new AnimatorSet();
            ArrayList<Animator> elevationAnimators = new ArrayList<>();
            elevationAnimators.add(ObjectAnimator.ofFloat(this.r, "elevation", elevation).setDuration(0L));
            // Only on API 22 to 24, the sequence first animates translationZ over 100 ms to the
            // value it had when h() ran, before taking it to 0.
            if (version >= 22 && version <= 24) {
                elevationAnimators.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, this.r.getTranslationZ()).setDuration(100L));
            }
            elevationAnimators.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            elevations.playSequentially(elevationAnimators.toArray(new Animator[0]));
            elevations.setInterpolator(d_2.w);
            stateListAnimator.addState(d_2.B, elevations);
            stateListAnimator.addState(d_2.C, this.createAnimator(0.0f, 0.0f));
            this.r.setStateListAnimator(stateListAnimator);
        }
        if (this.isPaddingDisabled()) {
            l();
            throw null;
        }
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k() {
    }

    @Override
    public final float c() {
        return this.r.getElevation();
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        l();
        throw null;
    }
    public final AnimatorSet createAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps to its target with duration 0 while translationZ animates over 100 ms,
        // both starting together.
        animatorSet.play(ObjectAnimator.ofFloat(this.r, "elevation", new float[]{elevation}).setDuration(0L)).with(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));
        animatorSet.setInterpolator(d_2.w);
        return animatorSet;
    }

}
