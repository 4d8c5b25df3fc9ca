/*
 * RewardDialog callback bound to one frame item. A granted reward records the key in
 * randomFrameIds and unlocks the item, and onAdRequested refreshes all frame items and redraws the
 * list. When the dialog is cancelled, an item that is by then unlocked is opened and the list is
 * redrawn.
 */
package app.ui2;

import com.main.PhotoFramesItem_Activity;
import com.bean.ToolItem;
import app.ui.RewardDialog;
import app.painting.ToolAdapter;

public final class PhotoFrameDownloadCallback implements RewardDialog.RewardListener {
    public final PhotoFramesItem_Activity activity; // 主容器。
    public final ToolItem item; // 目标项。

    public PhotoFrameDownloadCallback(PhotoFramesItem_Activity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onAdRewarded() {
        activity.randomFrameIds.add(item.key);
        item.unlock(activity.getBaseContext());
    }

    @Override
    public void onAdDismissed() {
        // 不处理
    }

    @Override
    public void onAdShown() {
        // 不处理
    }

    @Override
    public void onAdRequested() {
        // 刷新相框到可用状态。
        for (ToolItem f : activity.frameItems) {
            f.refresh(activity.getBaseContext());
        }
        ((ToolAdapter) (activity.frameList.getAdapter())).notifyDataSetChanged();
    }

    @Override
    public void onCancelled() {
        // The unlocked check tells a cancel after an earned reward from a plain cancel; a plain
        // cancel does nothing.
        if (item.unlocked) {
            activity.loadItemInDialog(item);
            ((ToolAdapter) (activity.frameList.getAdapter())).notifyDataSetChanged();
        }
    }
}
