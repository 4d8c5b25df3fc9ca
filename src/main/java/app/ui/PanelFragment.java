package app.ui;

import androidx.lifecycle.e0_2;
import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

/**
 * Handles full-screen ad callbacks for a RewardDialog. Only h() acts; i() and j() ignore their
 * events.
 */
public final class PanelFragment extends androidx.fragment.app.s_2 {
    public final RewardDialog.CountdownTask countdownTask;

    public PanelFragment(RewardDialog.CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    @Override
    public final void h() {
                // The ad reference is cleared before the listener hears of the dismissal.
        countdownTask.owner.rewardedAd = null;
        RewardDialog.RewardListener rewardListener = countdownTask.owner.listener;
        if (rewardListener != null) {
            rewardListener.onAdDismissed();
        }
        // The watch button is disabled and hidden (8 = GONE) so the ad cannot be started again.
        // The close button is shown instead and cancels through kind 4.
        countdownTask.owner.watchAdButton.setEnabled(false);
        countdownTask.owner.watchAdButton.setVisibility(8);
        e0_2.setVisibilityById(countdownTask.owner, R.id.dialog_close, 0);
        FitButton fitButton = (FitButton) countdownTask.owner.findViewById(R.id.dialog_close);
        if (fitButton != null) {
            fitButton.setVisibility(0);
            fitButton.setOnClickListener(new ButtonClickListener2(4, this));
        }
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }
}
