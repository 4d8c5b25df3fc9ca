// Compile-only stand-in for Material Components internals used by fab/LollipopFabImpl.java and fab/FabPreDrawListener.java
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public abstract class d_2 {
    public static final TimeInterpolator w = new LinearInterpolator();
    public static final int[] x = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] y = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] z = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] A = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] B = {android.R.attr.state_enabled};
    public static final int[] C = {};
    public final FloatingActionButton r;
    public final Object s;
    public boolean b;
    public float d;
    public float e;
    public float f;
    public float l = Float.NaN;

    public d_2(FloatingActionButton button, FloatingActionButton.b_2 delegate) {
        this.r = button;
        this.s = delegate;
    }

    public abstract float c();

    /**
     * Always yields an empty rect here, while Material's implementation fills in shadow and
     * touch-target padding.
     */
    public void d(Rect rect) {
        rect.set(0, 0, 0, 0);
    }

    public abstract void e();

    public abstract void f();

    public abstract void g(int[] state);

    public abstract void h(float elevation, float hoverFocusTranslationZ, float pressedTranslationZ);

    public abstract void j();

    public abstract void k();

    public final void l() {
    }
}
