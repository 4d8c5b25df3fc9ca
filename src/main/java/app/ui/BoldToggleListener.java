/*
 * Keeps the dialog's text input typeface in step with its bold and italic toggles. Each bold
 * change plays a press animation and reapplies the owner's typeface, using a style that combines
 * the new bold state with the italic toggle.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.babyphotomontage.R;

public final class BoldToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final TextEditDialog owner;

    public BoldToggleListener(TextEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Animation anim = AnimationUtils
                .loadAnimation(owner.activity, R.anim.scale_press);
        compoundButton.startAnimation(anim);

        // The italic state is read live from the other toggle. For example, b true with italic
        // checked gives BOLD_ITALIC.
        boolean isItalic = owner.italicToggle.isChecked();

        if (b) {
            if (isItalic)
                owner.textInput.setTypeface(owner.typeface, Typeface.BOLD_ITALIC);
            else
                owner.textInput.setTypeface(owner.typeface, Typeface.BOLD);
        } else {
            if (isItalic)
                owner.textInput.setTypeface(owner.typeface, Typeface.ITALIC);
            else
                owner.textInput.setTypeface(owner.typeface, Typeface.NORMAL);
        }
    }
}
