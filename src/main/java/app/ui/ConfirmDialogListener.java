/*
 * Billing callbacks for a RewardDialog: a full purchase calls its listener's onAdRequested and
 * removing ads calls onAdShown, then both dismiss the dialog, so that listener must be set.
 */
package app.ui;

public final class ConfirmDialogListener implements BillingDialog.BillingListener {
    public final RewardDialog dialog;

    @Override
    public final void onFullPurchased() {
        this.dialog.listener.onAdRequested();
        app.util.ActivityUtils.dismissDialog(this.dialog);
    }

    @Override
    public final void onRemoveAdsPurchased() {
        this.dialog.listener.onAdShown();
        app.util.ActivityUtils.dismissDialog(this.dialog);
    }

    public ConfirmDialogListener(RewardDialog rewardDialog) {
        dialog = rewardDialog;
    }
}
