/*
 * Reacts to a reward-ad dialog about one tool item in the editor. A reward unlocks the item,
 * cancelling toggles it only if it is already unlocked, and requesting an ad refreshes every item.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.content.Context;

import app.painting.ToolAdapter;
import app.ui.RewardDialog;
import com.bean.ToolItem;

import java.util.ArrayList;

public final class UpdateListener implements RewardDialog.RewardListener {
    public final BaseEditorActivity owner;
    public final ToolItem item;

    @Override
    public final void onCancelled() {
        ToolItem toolItem = this.item;
        // A locked item is left alone. An unlocked one is toggled and the list redrawn, which
        // requires the adapter to be a ToolAdapter.
        if (toolItem.unlocked) {
            BaseEditorActivity basePhotoActivity = this.owner;
            basePhotoActivity.toggleItem(toolItem);
            ((ToolAdapter) basePhotoActivity.toolList.getAdapter()).notifyDataSetChanged();
        }
    }

    public UpdateListener(BaseEditorActivity basePhotoActivity, ToolItem toolItem) {
        this.owner = basePhotoActivity;
        this.item = toolItem;
    }

    @Override
    public final void onAdRequested() {
        BaseEditorActivity basePhotoActivity = this.owner;
        // Each item is refreshed against the base context, and the list is redrawn once after the
        // loop.
        for (ToolItem toolItem : (ArrayList<ToolItem>) basePhotoActivity.toolItems) {
            toolItem.refresh(basePhotoActivity.getBaseContext());
        }
        ((ToolAdapter) basePhotoActivity.toolList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdRewarded() {
        Context baseContext = this.owner.getBaseContext();
        // unlock changes only the item. The tool list is not redrawn here.
        this.item.unlock(baseContext);
    }

    @Override
    public final void onAdDismissed() {
    }
}
