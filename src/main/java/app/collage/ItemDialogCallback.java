/*
 * Reward-dialog listener tied to one tool item. The reward unlocks the item, and showing the ad
 * refreshes every tool item. On dismissal, an unlocked item opens its overlay options. Both
 * dismissal and ad display redraw the function list through its ToolAdapter.
 */
package app.collage;

import android.content.Context;

import app.painting.ToolAdapter;

import app.ui.RewardDialog;

import com.bean.ToolItem;


public final class ItemDialogCallback implements RewardDialog.RewardListener {
    public final BlurCollageActivity activity;
    public final ToolItem item;

    @Override
    public final void onAdDismissed() {
        ToolItem toolItem = this.item;
        // Checked on dismissal, so the options open only if the item is unlocked by then, for
        // example after onAdRewarded ran.
        if (toolItem.unlocked) {
            BlurCollageActivity activity = this.activity;
            activity.showOverlayOptions(toolItem);
            ((ToolAdapter) activity.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    public ItemDialogCallback(BlurCollageActivity activity, ToolItem toolItem) {
        this.activity = activity;
        this.item = toolItem;
    }

    @Override
    public final void onAdShown() {
        // This cast and the one in onAdDismissed assume the function list's adapter is a
        // ToolAdapter; any other adapter type throws ClassCastException.
        BlurCollageActivity activity = this.activity;
        for (ToolItem toolItem : activity.toolItems) {
            toolItem.refresh(activity.getBaseContext());
        }
        ((ToolAdapter) activity.functionList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onAdRewarded() {
        Context context = this.activity.getBaseContext();
        this.item.unlock(context);
    }

    @Override
    public final void onAdRequested() {
    }
}
