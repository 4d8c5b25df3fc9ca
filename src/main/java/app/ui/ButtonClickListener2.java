/*
 * Provides one click listener for several dialogs and screens, chosen by the kind code given at
 * construction; onClick casts the stored target to the type that code implies and performs a
 * single action. Kinds 0 and 1 close a frame or photo dialog, 2 opens a message input, 3 shows the
 * what's-new dialog, 4 cancels a reward dialog, 5 opens a colour picker for meme text, and any
 * other kind opens the billing dialog.
 */
package app.ui;

import android.view.View;

import app.util.ActivityUtils;
import app.helpers.MemeColorListener;
import app.common.MemeTextEditor;
import app.messages.MessageSaver;
import app.ui2.MainDialogCallback;

import com.main.MainActivity;

public final class ButtonClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target's type must match this code, or the cast there
     * throws.
     */
    public final int kind;
    public final Object target;

    public ButtonClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FramePickerDialog framePickerDialog = (FramePickerDialog) this.target;
                framePickerDialog.getClass();
                ActivityUtils.dismiss(framePickerDialog);
                return;
            case 1:
                PhotoViewDialog photoViewDialog = (PhotoViewDialog) this.target;
                photoViewDialog.dismiss();
                return;
            case 2:
                RecentTextDialog recentTextDialog = (RecentTextDialog) this.target;
                new InputDialog(recentTextDialog.activity, "", "Enter your message here", new MessageSaver(recentTextDialog)).show();
                return;
            case 3:
                SettingsDialog settingsDialog = (SettingsDialog) this.target;
                new WhatsNewDialog(settingsDialog.activity).show();
                return;
            case 4:
                // Kind 4 tells the reward listener, when one is set, that the user cancelled, and
                // then dismisses the owning reward dialog.
                RewardDialog.CountdownTask countdownTask = ((PanelFragment) this.target).countdownTask;
                RewardDialog.RewardListener rewardListener = countdownTask.owner.listener;
                if (rewardListener != null) {
                    rewardListener.onCancelled();
                }
                ActivityUtils.dismiss(countdownTask.owner);
                return;
            case 5:
                MemeTextEditor memeTextEditor = (MemeTextEditor) this.target;
                memeTextEditor.getClass();
                new ColorDialog(memeTextEditor.activity, false, new MemeColorListener(memeTextEditor)).show();
                return;
            // Any code not listed above, not only 6, falls through to the billing branch.
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getClass();
                new BillingDialog(mainActivity, new MainDialogCallback(mainActivity)).show();
                return;
        }
    }
}
