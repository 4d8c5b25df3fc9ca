/*
 * Opens a new BillingDialog over the QualityDialog's activity on each click. The dialog gets a
 * BillingDialogListener bound to the same button and label, so a completed purchase can hide this
 * button and show the label.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

public final class BillingButtonListener implements View.OnClickListener {
    public final QualityDialog owner;
    public final FitButton button;
    public final TextView label;

    public BillingButtonListener(QualityDialog owner, FitButton button, TextView label) {
        this.owner = owner;
        this.button = button;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        BillingDialogListener billingListener = new BillingDialogListener(owner, button, label);
        Activity activity = owner.activity;
        new BillingDialog(activity, billingListener).show();
    }
}
