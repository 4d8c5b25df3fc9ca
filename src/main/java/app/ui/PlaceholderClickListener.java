/*
 * A click only reads BillingDialog.NO_VALUE and changes no state.
 */
package app.ui;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    @Override public final void onClick(View view) { int a = BillingDialog.NO_VALUE; }
}
