/*
 * Lets a click elsewhere on a row flip its RMSwitch. The click inverts the switch, saves the new
 * state under key in SettingsDialog's settings and notifies the optional callback.
 */
package app.ui;

import android.view.View;

import com.rm.rmswitch.RMSwitch;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final SettingsDialog owner;
    public final RMSwitch switchView;
    public final String key;
    public final SettingsDialog.ToggleListener callback;

    public SwitchClickListener2(SettingsDialog owner, RMSwitch toggle, String key, SettingsDialog.ToggleListener callback) {
        this.owner = owner;
        this.switchView = toggle;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switchView.setChecked(!switchView.isChecked());
        // isChecked is read after the flip, so a switch that was off is saved and reported as
        // true.
        owner.settings.setSetting(key, switchView.isChecked());

        if (callback != null) {
            callback.onToggled(switchView.isChecked());
        }
    }
}
