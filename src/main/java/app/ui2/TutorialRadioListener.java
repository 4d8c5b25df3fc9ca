/*
 * Switches a ViewFlipper between two tutorial pages as the radio selection changes.
 */
package app.ui2;

import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.atsdev.babyphotomontage.R;

public final class TutorialRadioListener implements RadioGroup.OnCheckedChangeListener
{
    public final ViewFlipper flipper;

    public TutorialRadioListener(final ViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        final ViewFlipper flipper = this.flipper;
        int displayedChild;
        // Only radio0 maps to child 0; any other checked id, including -1 when the group is
        // cleared, shows child 1.
        if (checkedId == R.id.radio0) {
            displayedChild = 0;
        }
        else {
            displayedChild = 1;
        }
        flipper.setDisplayedChild(displayedChild);
    }
}
