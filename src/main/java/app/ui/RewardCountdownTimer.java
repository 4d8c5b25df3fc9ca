/*
 * Once-a-second countdown that shows the remaining time on a RewardDialog's watch button. On
 * finish it re-enables the button, resets the stored "CountdownRewand" end time to -1, and either
 * offers a loaded ad or starts loading one. It also clears the dialog's countdownTimer so a later
 * show can start a new countdown.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import java.util.concurrent.TimeUnit;

public final class RewardCountdownTimer extends CountDownTimer {
    public final RewardDialog dialog;

    @Override
    public final void onFinish() {

        dialog.watchAdButton.setEnabled(true);

        SharedPreferences.Editor editor = this.dialog.prefs.editor;
        editor.putLong("CountdownRewand", -1L);
        editor.apply();


        if (this.dialog.rewardedAd != null) {

            this.dialog.watchAdButton.setText("Show Video Ad");
        } else {
            this.dialog.watchAdButton.setText(R.string.Loading);

            this.dialog.loadRewardedAd();
        }

        this.dialog.countdownTimer = null;
    }


    @Override
    @SuppressLint("DefaultLocale")
    public final void onTick(final long millisUntilFinished) {
        FitButton button = this.dialog.watchAdButton;

        // Only minutes within the hour and seconds within the minute are shown: 3,725,000 ms is 62
        // - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so "02:05" with the hour dropped.
        Object[] args = new Object[]{TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};
        String formatted = String.format("%02d:%02d", args);
        button.setText("" + formatted);
    }

    public RewardCountdownTimer(RewardDialog dialog, long timeCountDown) {
        super(timeCountDown, 1000L);
        this.dialog = dialog;
    }

}
