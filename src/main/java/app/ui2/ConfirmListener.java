/*
 * Answers a paid-feature dialog about a single tool item in the editor. Declining has no effect,
 * while the other two outcomes change tool state through the owning activity.
 */
package app.ui2;

import editor.BaseEditorActivity;
import app.painting.ToolAdapter;
import app.ui.PaidDialog;
import com.bean.ToolItem;

import java.util.ArrayList;

public final class ConfirmListener implements PaidDialog.PaidDialogListener {
    public final BaseEditorActivity owner;
    public final ToolItem item;

    public ConfirmListener(BaseEditorActivity basePhotoActivity, ToolItem toolItem) {
        this.owner = basePhotoActivity;
        this.item = toolItem;
    }

    /**
     * Reapplies every tool item, not just this one, then refreshes the list. onTrialUsed, by
     * contrast, toggles only this item.
     */
    @Override
    public void onAccept() {
        BaseEditorActivity basePhotoActivity = this.owner;
        // The adapter cast after the loop requires the tool list's adapter to be a ToolAdapter, or
        // ClassCastException is thrown. The list is redrawn once, after all items have been
        // refreshed.
        for (ToolItem toolItem : (ArrayList<ToolItem>) basePhotoActivity.toolItems) {
            toolItem.refresh(basePhotoActivity.getBaseContext());
        }
        ((ToolAdapter) basePhotoActivity.toolList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onDecline() {
    }

    @Override
    public void onTrialUsed() {
        // Only the held item is toggled, and the list is not redrawn here.
        this.owner.toggleItem(this.item);
    }
}
