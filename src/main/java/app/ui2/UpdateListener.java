package app.ui2;

import android.content.Context;

import app.painting.ToolAdapter;
import app.ui.RewardDialog;
import com.bean.ToolItem;

import java.util.ArrayList;

public final class UpdateListener implements RewardDialog.RewardListener {
    public final BasePhotoActivity owner;
    public final ToolItem item;

    /**
     * Cancelling toggles the item back and refreshes the list only if it was selected. An
     * unselected item is left alone.
     */
    @Override
    public final void onCancelled() {
        ToolItem toolItem = this.item;
        if (toolItem.selected) {
            BasePhotoActivity basePhotoActivity = this.owner;
            basePhotoActivity.toggleItem(toolItem);
            ((ToolAdapter) basePhotoActivity.toolList.getAdapter()).notifyDataSetChanged();
        }
    }

    public UpdateListener(BasePhotoActivity basePhotoActivity, ToolItem toolItem) {
        this.owner = basePhotoActivity;
        this.item = toolItem;
    }

    /**
     * Same as ConfirmListener.applyChanges: every tool item is reapplied and the list refreshed.
     */
    @Override
    public final void onAdRequested() {
        BasePhotoActivity basePhotoActivity = this.owner;
        for (ToolItem toolItem : (ArrayList<ToolItem>) basePhotoActivity.toolItems) {
            toolItem.applyTo(basePhotoActivity.getBaseContext());
        }
        ((ToolAdapter) basePhotoActivity.toolList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdShown() {
    }

    /**
     * Only this item is unlocked, and the list is not refreshed here.
     */
    @Override
    public final void onAdRewarded() {
        Context baseContext = this.owner.getBaseContext();
        this.item.unlock(baseContext);
    }

    @Override
    public final void onAdDismissed() {
    }
}
