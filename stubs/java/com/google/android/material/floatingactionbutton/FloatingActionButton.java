// Compile-only stand-in for Material Components internals used by fab/LollipopFabImpl.java and fab/FabPreDrawListener.java
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean s;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * Gives view width; Material computes it from its size setting.
     */
    public int getSizeDimension() {
        return getWidth();
    }

    public static class b_2 {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this.this$0 = button;
        }
    }
}
