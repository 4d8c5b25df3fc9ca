package compat;

import com.rm.rmswitch.RMSwitch;

/**
 * Runnable that turns the given RMSwitch off when it runs; the kind value is stored beside the
 * switch.
 */
public final class ResetRunnable implements Runnable {
    public final RMSwitch switchView;
    public final int kind;

    public ResetRunnable(RMSwitch switchView, int kind) {
        this.switchView = switchView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switchView.setChecked(false);
    }
}
