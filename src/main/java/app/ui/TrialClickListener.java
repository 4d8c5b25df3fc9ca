/*
 * Spends one trial use when the trial button is clicked: it saves the remaining count minus one,
 * tells the listener a trial was used and dismisses the dialog.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.util.ActivityUtils;
import app.prefs.PrefsHelper;

public final class TrialClickListener implements View.OnClickListener {
    public final PaidDialog dialog;
    public final int remaining;
    public final String key;

    public TrialClickListener(PaidDialog dialog, int remaining, String key) {
        super();
        this.dialog = dialog;
        this.remaining = remaining;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        PaidDialog dialog = this.dialog;
        int remaining = this.remaining;
        // The count is the one read in setupTrialButton, and at zero or below the click does
        // nothing; for example, 5 is stored back as 4 under "Trial" plus key.
        if (remaining <= 0) {
            return;
        }

        SharedPreferences.Editor editor = PrefsHelper.getPreferences(dialog.getContext()).edit();
        editor.putInt(("Trial" + this.key), remaining - 1);
        editor.apply();
        dialog.listener.onTrialUsed();
        ActivityUtils.dismissDialog(dialog);
    }
}
