/*
 * Paid-dialog listener for one tool item. Accepting refreshes every tool item from the context and
 * redraws the function list. A used trial opens this item's overlay options, and declining does
 * nothing.
 */
package app.collage;

import app.painting.ToolAdapter;

import app.ui.PaidDialog;

import com.bean.ToolItem;


public final class ItemRemoveCallback implements PaidDialog.PaidDialogListener {
    public final BlurCollageActivity activity;
    public final ToolItem item;

    public ItemRemoveCallback(BlurCollageActivity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onAccept() {
        BlurCollageActivity activity = this.activity;

        // All items are refreshed, not just the one this callback holds, before the adapter
        // redraws the list.
        for (ToolItem toolItem : activity.toolItems) {
            toolItem.refresh(activity.getBaseContext());
        }
        ((ToolAdapter) activity.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onDecline() {
    }

    @Override
    public final void onTrialUsed() {
        this.activity.showOverlayOptions(this.item);
    }
}
