package app.ui;

import android.os.CountDownTimer;

import com.github.nikartm.button.FitButton;

/**
 * Close button of AdDialog: disabled with a seconds count-down, then labelled and enabled.
 */
public final class CloseButtonCountdown extends CountDownTimer {
    public final FitButton button;
    public final String label;

    public CloseButtonCountdown(FitButton button, String label) {
        super(3000L, 1000L);
        this.button = button;
        this.label = label;
        button.setEnabled(false);
        button.f(label + " (3)");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.button.f(this.label + " (" + ((millisUntilFinished + 999L) / 1000L) + ")");
    }

    @Override
    public final void onFinish() {
        this.button.f(this.label);
        this.button.setEnabled(true);
    }
}
