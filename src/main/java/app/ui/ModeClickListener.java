/*
 * A click reads one static constant picked by mode: BillingDialog.NO_VALUE for 0,
 * RandomDialog.DEFAULT_VALUE for 1, StickerDialog2.DEFAULT_INDEX otherwise; no state changes.
 */
package app.ui;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int a = BillingDialog.NO_VALUE;
                break;
            case 1:
                int b = RandomDialog.DEFAULT_VALUE;
                break;
            default:
                int c = StickerDialog2.DEFAULT_INDEX;
                break;
        }
    }
}
