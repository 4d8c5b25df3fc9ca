package app.ui2;

import app.painting.ToolAdapter;
import app.ui.PaidDialog;
import com.bean.ToolItem;

import java.util.ArrayList;

public final class ConfirmListener implements PaidDialog.PaidDialogListener {
    public final BasePhotoActivity owner;
    public final ToolItem item;

    public ConfirmListener(BasePhotoActivity basePhotoActivity, ToolItem toolItem) {
        this.owner = basePhotoActivity;
        this.item = toolItem;
    }

    /**
     * Reapplies every tool item, not just this one, then refreshes the list. onAccept, by
     * contrast, toggles only this item.
     */
    @Override
    public void applyChanges() {
        BasePhotoActivity basePhotoActivity = this.owner;
        for (ToolItem toolItem : (ArrayList<ToolItem>) basePhotoActivity.toolItems) {
            toolItem.applyTo(basePhotoActivity.getBaseContext());
        }
        ((ToolAdapter) basePhotoActivity.toolList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onDecline() {
    }

    @Override
    public void onAccept() {
        this.owner.toggleItem(this.item);
    }
}
