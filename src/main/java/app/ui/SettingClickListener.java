/*
 * A click only reads SettingsDialog.DEFAULT_VALUE and changes no state.
 */
package app.ui;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int a = SettingsDialog.DEFAULT_VALUE;
    }
}
