/*
 * Handles a toggle in TextEditDialog. It plays the scale_press animation on the toggled button.
 * When checked, it clears the background of the dialog's textInput; when unchecked, it restores
 * that background from the resource in the dialog's current style.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.babyphotomontage.R;

public final class AnimatedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextEditDialog owner;

    public AnimatedCheckListener(TextEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Animation scaleUp = AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press);
        buttonView.startAnimation(scaleUp);

        View target = owner.textInput;
        if (isChecked) {
            target.setBackground(null);
        }
        else {
            target.setBackgroundResource(owner.style.value);
        }
    }
}
