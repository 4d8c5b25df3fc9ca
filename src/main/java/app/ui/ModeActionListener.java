/*
 * Click listener that forwards each tap to the SettingAction it was built with, ignoring the
 * tapped view.
 */
package app.ui;

import android.view.View;

import app.helper.SettingAction;

/**
 * Button row of SettingsDialog: runs the row's action.
 */
public final class ModeActionListener implements View.OnClickListener {
    public final int mode;
    public final SettingAction action;

    public ModeActionListener(int mode, SettingAction action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // A null action makes the row inert: taps then do nothing rather than throw.
        if (this.action != null) {
            this.action.onAction();
        }
    }
}
