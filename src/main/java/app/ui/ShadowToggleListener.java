/*
 * Turns a black drop shadow on or off for the text dialog's input when the box changes, plays the
 * press animation, and saves the choice under KEY_SHADOW_COLLAGE.
 */
package app.ui;

import android.graphics.Color;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;

public final class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextEditDialog owner;

    public ShadowToggleListener(TextEditDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        TextEditDialog dialog = this.owner;
        button.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        TextView input = dialog.textInput;
        if (checked) {
            // Radius 2 with a 1,1 offset. A zero radius removes the shadow.
            input.setShadowLayer(2.0f, 1.0f, 1.0f, Color.BLACK);
        }
        else {
            input.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
        }

        // Written on every change, so later reads of this preference see the latest shadow state.
        dialog.prefs.setBoolean("KEY_SHADOW_COLLAGE", checked);
    }
}
