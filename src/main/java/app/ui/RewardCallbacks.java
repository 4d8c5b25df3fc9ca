/*
 * Maps billing results onto the paid dialog: a remove-ads purchase reports onAccept, a full
 * purchase reports onDecline, and the dialog is dismissed after either.
 */
package app.ui;

import app.util.ActivityUtils;

public final class RewardCallbacks implements BillingDialog.BillingListener {
    public final PaidDialog dialog;

    public RewardCallbacks(PaidDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onRemoveAdsPurchased() {
        PaidDialog dialog = this.dialog;
        dialog.listener.onAccept();
        ActivityUtils.dismissDialog(dialog);
    }

    @Override
    public final void onFullPurchased() {
        PaidDialog dialog = this.dialog;
        dialog.listener.onDecline();
        ActivityUtils.dismissDialog(dialog);
    }
}
