/*
 * Turns the given switch off when run. `SwitchCheckListener` posts it 500 ms after refusing a
 * locked item.
 */
package app.ui;

import com.rm.rmswitch.RMSwitch;

public final class SwitchResetRunnable implements Runnable {
    public final RMSwitch switchView;

    public SwitchResetRunnable(RMSwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void run() {
        this.switchView.setChecked(false);
    }
}
