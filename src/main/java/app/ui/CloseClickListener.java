/*
 * Dismisses the dialog it was built with when tapped, whatever the kind.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.util.ActivityUtils;

/**
 * Close button of DetailDialog (0), RecentTextDialog (1) and TapHoldTutorialDialog (3).
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a Dialog; anything else fails this cast.
        ActivityUtils.dismiss((Dialog) this.target);
    }
}
