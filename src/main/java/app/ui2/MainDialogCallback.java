/*
 * Billing dialog listener for the main screen: either purchase, remove-ads or full, calls
 * updateAdButtons so the buttons match the new purchase state.
 */
package app.ui2;

import app.ui.BillingDialog;
import com.main.MainActivity;

public final class MainDialogCallback implements BillingDialog.BillingListener {
    public final MainActivity activity;

    public MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveAdsPurchased() {
        activity.updateAdButtons();
    }

    @Override
    public void onFullPurchased() {
        activity.updateAdButtons();
    }
}
