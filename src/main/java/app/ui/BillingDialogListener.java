/*
 * Handles a purchase made in the BillingDialog opened from QualityDialog. It calls onReset on the
 * QualityDialog's listener for ad removal, or onCancel for full unlock. In both cases it then
 * hides the purchase button and shows the label in its place.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

public final class BillingDialogListener implements BillingDialog.BillingListener {
    public final QualityDialog owner;
    public final FitButton button;
    public final TextView label;

    public BillingDialogListener(QualityDialog owner, FitButton button, TextView label) {
        this.owner = owner;
        this.button = button;
        this.label = label;
    }

    @Override
    public void onRemoveAdsPurchased() {
        owner.listener.onReset();
        button.setVisibility(View.GONE);
        label.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFullPurchased() {
        owner.listener.onCancel();
        button.setVisibility(View.GONE);
        label.setVisibility(View.VISIBLE);
    }
}
