/*
 * Handles two TextEditDialog buttons, chosen by mode: 0 picks a random font, and any other value
 * opens a colour picker.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

import java.util.Random;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final TextEditDialog owner;

    public ButtonClickListener(TextEditDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Animation scaleUp = AnimationUtils.loadAnimation(owner.getContext(), R.anim.scale_bounce);
                v.startAnimation(scaleUp);
                // nextInt(size) returns 0 to size-1, so five fonts give 0 to 4. An empty font list
                // makes nextInt throw IllegalArgumentException. applyFont then shows the font at
                // the chosen position.
                owner.fontPosition = new Random().nextInt(owner.fontList.fontPaths.size());
                owner.applyFont();
                break;
            default:
                Animation scaleUp2 = AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press);
                v.startAnimation(scaleUp2);

                // TextColorHandler is bound to the same dialog and serves as the picker's handler;
                // the values 0 and true are passed as given.
                ColorPickerDialog colorDialog = new ColorPickerDialog(owner.activity, 0, true, new TextColorHandler(owner));
                colorDialog.show();
                break;
        }
    }
}
