package app.ui;

import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.babyphotomontage.R;

import app.common.MemeTextEditor;

/**
 * kind 0 forwards to the ConfirmDialog listener when one is set. Any other kind casts target to
 * MemeTextEditor and sets the bold and italic style.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind){
            case 0: {
                ConfirmDialog.ConfirmListener listener;
                if ((listener = ((ConfirmDialog)target).listener) != null) {
                    listener.onChecked();
                }
                break;
            }
            default: {

                // The animation plays on every change, including changes made in code.
                button.startAnimation(AnimationUtils.loadAnimation(((MemeTextEditor)target).context, R.anim.scale_press));
                boolean checked = ((MemeTextEditor)target).checkBox.isChecked();
                // Combine bold (this switch) and italic (the other one) into one typeface style
                if (isChecked) {
                    // Style values are Typeface constants: 0 NORMAL, 1 BOLD, 2 ITALIC and 3
                    // BOLD_ITALIC. Bold plus italic is 1|2 = 3.
                    if (checked) {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, 3);
                    } else {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, 1);
                    }
                } else {
                    if (checked) {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, 2);
                    } else {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, 0);
                    }
                }
            }
        }
    }



    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
