package app.ui2;

import app.painting.ToolAdapter;
import app.ui.RewardDialog;

import com.bean.ToolItem;

import java.util.ArrayList;

public final class ItemRefreshCallback implements RewardDialog.RewardListener
{
    public final GridCollageActivity activity;
    public final ToolItem item;

    public ItemRefreshCallback(final GridCollageActivity activity, final ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * Unlocks every tool item, then refreshes the list once after the loop rather than per item;
     * the adapter must be a ToolAdapter.
     */
    @Override
    public final void onAllUnlocked() {
        final GridCollageActivity activity = this.activity;
        for (final ToolItem toolItem : (ArrayList<ToolItem>) activity.toolItems) {
            toolItem.unlock(activity.getBaseContext());
        }
        ((ToolAdapter)activity.toolList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onItemUnlocked() {
        this.item.unlockSingle(this.activity.getBaseContext());
    }

    @Override
    public final void onClosed() {
    }

    /**
     * Only premium items are applied after the reward; free ones return without a list refresh.
     */
    @Override
    public final void onFinished() {
        final ToolItem item = this.item;
        if (!item.premium) {
            return;
        }
        final GridCollageActivity activity = this.activity;
        activity.applyTool(item);
        ((ToolAdapter)activity.toolList.getAdapter()).notifyDataSetChanged();
    }
}
