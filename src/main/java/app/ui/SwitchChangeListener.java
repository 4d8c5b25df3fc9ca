/*
 * Stores each state change of an RMSwitch in SettingsDialog's settings under key. It then passes
 * the new state to the ToggleListener; a null callback only skips that notification.
 */
package app.ui;

import com.rm.rmswitch.RMSwitch;

public final class SwitchChangeListener implements RMSwitch.a_2 {
    public final SettingsDialog owner;
    public final String key;
    public final SettingsDialog.ToggleListener callback;

    public SwitchChangeListener(SettingsDialog owner, String key, SettingsDialog.ToggleListener callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void a(boolean isChecked) {
        owner.settings.setSetting(key, isChecked);

        if (callback != null) {
            callback.onToggled(isChecked);
        }
    }
}
