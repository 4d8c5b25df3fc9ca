package app.ui2;

import editor.BaseEditorActivity;
import app.painting.ToolAdapter;
import app.ui.PaidDialog;
import com.bean.ToolItem;

public final class ConfirmListener implements PaidDialog.PaidDialogListener {
    public final BaseEditorActivity owner;
    public final ToolItem item;

    public ConfirmListener(BaseEditorActivity owner, ToolItem item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * Reapplies every tool item, not just this one, then refreshes the list. onTrialUsed, by
     * contrast, toggles only this item.
     */
    @Override
    public void onAccept() {
        BaseEditorActivity activity = this.owner;
        for (ToolItem toolItem : activity.toolItems) {
            toolItem.refresh(activity.getBaseContext());
        }
        ((ToolAdapter) activity.toolList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onDecline() {
    }

    @Override
    public void onTrialUsed() {
        this.owner.toggleItem(this.item);
    }
}
