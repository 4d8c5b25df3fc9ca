package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.util.ActivityUtils;

/**
 * Shows the tap-and-hold tutorial layout with a close button.
 */
public final class TapHoldTutorialDialog extends Dialog {

    public static final int UNSET = 0;

    public TapHoldTutorialDialog(Activity act){
        super(act, R.style.DialogTheme);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Dialog dialog = this;
        setContentView(R.layout.dialog_tut_taphold);
        // Window setup runs after setContentView so it applies to the inflated layout.
        ActivityUtils.setupWindow(dialog);
        ((FitButton) this.findViewById(R.id.btnClose)).setOnClickListener(new CloseClickListener(3,this));
    }

}
