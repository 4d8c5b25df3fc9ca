/*
 * Routes a tap to an action on the object it was built with; the kind picks both the cast and the
 * action. A kind that does not match the target's type fails with ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.collage.BlurCollageActivity;
import app.util.ActivityUtils;


/**
 * kind selects the action and the target type: 1 ColorPickerDialog clear gradient, 3 FontPickerDialog
 * close, 4 ListSelectDialog close, 5 TextEditDialog cancel, 6 QualityDialog 2880, 7 PaidDialog
 * purchase, any other BlurCollageActivity second-slot menu.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                ColorPickerDialog dialog = (ColorPickerDialog) this.target;
                // Reports -10 for both values along with the dialog's current vertical flag, then
                // closes the dialog.
                dialog.listener.onColorChanged(-10, -10, dialog.vertical);
                ActivityUtils.dismiss(dialog);
                return;
            }
            case 3:
            case 4:
                ActivityUtils.dismiss((Dialog) this.target);
                return;
            case 5:
                ((TextEditDialog) this.target).cancel();
                return;
            case 6:
                ((QualityDialog) this.target).selectQuality(2880, true, true);
                return;
            case 7: {
                PaidDialog dialog = (PaidDialog) this.target;
                // The purchase flow reports back to this PaidDialog through RewardCallbacks; the
                // PaidDialog is not dismissed here.
                new BillingDialog(dialog.activity, new RewardCallbacks(dialog)).show();
                return;
            }
            default: {
                // Kinds 0 and 2, and any kind not listed, land here. The menu is anchored to the
                // tapped view and acts on the current layout's second slot.
                BlurCollageActivity activity = (BlurCollageActivity) this.target;
                activity.showEditMenu(view, activity.currentLayout.getSlots().get(1));
            }
        }
    }
}
