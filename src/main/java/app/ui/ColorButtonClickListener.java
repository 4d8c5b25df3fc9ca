/*
 * Handles a tap on one preset color button: it plays the scale_press animation on the tapped view,
 * copies the button's color into the dialog's shared color field and applies it to the given
 * image.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

public final class ColorButtonClickListener implements View.OnClickListener {
    public final FramePickerDialog2 parent;

    public final FitButton button;

    public final ImageView image;

    @Override
    public void onClick(final View view) {
        Animation anim = AnimationUtils.loadAnimation(
                parent.activity, R.anim.scale_press);
        view.startAnimation(anim);
        // parent.color is written before applyColor, so the dialog keeps the last chosen color.
        parent.color = button.getButtonColor();
        parent.applyColor(parent.color, image);
    }

    public ColorButtonClickListener(FramePickerDialog2 parent,
                                    FitButton button, ImageView image) {
        this.parent = parent;
        this.button = button;
        this.image = image;
    }

}
