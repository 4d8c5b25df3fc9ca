/*
 * Checked-change listener with two uses chosen by kind. Kind 0 forwards the change to a
 * ConfirmDialog's listener. Any other kind treats the switch as a bold toggle for a MemeTextEditor
 * and combines it with that editor's italic checkbox into one typeface style.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.babyphotomontage.R;

import app.common.MemeTextEditor;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind){
            case 0: {
                ConfirmDialog.ConfirmListener listener;
                // isChecked is ignored here, and nothing happens when the dialog has no listener.
                if ((listener = ((ConfirmDialog)target).listener) != null) {
                    listener.onChecked();
                }
                break;
            }
            default: {

                // Every toggle plays the scale_press animation on the button, whichever way it
                // turns.
                button.startAnimation(AnimationUtils.loadAnimation(((MemeTextEditor)target).context, R.anim.scale_press));
                // The italic state is read from the other checkbox at the moment of this change;
                // e.g. unchecking bold while italic is checked leaves ITALIC.
                boolean italic = ((MemeTextEditor)target).checkBox.isChecked();
                // Combine bold (this switch) and italic (the other one) into one typeface style
                if (isChecked) {
                    // Bold plus italic is BOLD_ITALIC.
                    if (italic) {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, Typeface.BOLD_ITALIC);
                    } else {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, Typeface.BOLD);
                    }
                } else {
                    if (italic) {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, Typeface.ITALIC);
                    } else {
                        ((MemeTextEditor)target).textView.setTypeface(((MemeTextEditor)target).typeface, Typeface.NORMAL);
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
