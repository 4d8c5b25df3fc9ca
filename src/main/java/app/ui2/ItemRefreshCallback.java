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
     * Refreshes every tool item, then refreshes the list once after the loop rather than per item;
     * the adapter must be a ToolAdapter.
     */
    @Override
    public final void onAdRequested() {
        final GridCollageActivity activity = this.activity;
        for (final ToolItem toolItem : (ArrayList<ToolItem>) activity.toolItems) {
            toolItem.refresh(activity.getBaseContext());
        }
        ((ToolAdapter)activity.listFunction.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdRewarded() {
        this.item.unlock(this.activity.getBaseContext());
    }

    @Override
    public final void onAdDismissed() {
    }

    /**
     * Only unlocked items are applied after the reward; locked ones return without a list refresh.
     */
    @Override
    public final void onCancelled() {
        final ToolItem item = this.item;
        if (!item.unlocked) {
            return;
        }
        final GridCollageActivity activity = this.activity;
        activity.showOverlayDialog(item);
        ((ToolAdapter)activity.listFunction.getAdapter()).notifyDataSetChanged();
    }
}
