/*
 * A tutorial dialog that shows the tap-and-hold layout with the shared window setup. Its close
 * button is handed to CloseClickListener kind 3 with this dialog; Dialog runs onCreate on first
 * show.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.atsdev.babyphotomontage.R;

import app.util.ActivityUtils;

public final class TapHoldTutorialDialog extends Dialog {

    public TapHoldTutorialDialog(Activity activity){
        super(activity, R.style.DialogTheme);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tut_taphold);
        ActivityUtils.setupWindow(this);
        this.findViewById(R.id.btnClose).setOnClickListener(new CloseClickListener(3,this));
    }

}
