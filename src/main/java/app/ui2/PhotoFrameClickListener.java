/*
 * Frame list listener for the photo frames screen. A click on an unlocked item passes its key as a
 * one-element list to pickRandomFrame. A long click opens an unlocked item in the dialog. For a
 * locked item it shows PaidDialog when AppFlags marks the key as paid, and RewardDialog otherwise.
 */
package app.ui2;

import android.view.View;

import com.main.PhotoFramesItem_Activity;
import com.bean.ToolItem;
import app.config.AppFlags;
import app.ui.PaidDialog;
import app.ui.RewardDialog;

import java.util.ArrayList;

public final class PhotoFrameClickListener implements ToolItem.FrameItemListener {
    public final PhotoFramesItem_Activity activity; // 主容器。

    public PhotoFrameClickListener(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        if (!toolItem.unlocked) return;
        ArrayList<String> keys = new ArrayList<>();
        keys.add(toolItem.key);
        activity.pickRandomFrame(keys);
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        PhotoFramesItem_Activity activity = this.activity; // 主容器。
        if (toolItem.unlocked) {
            activity.loadItemInDialog(toolItem);
        } else {
            if (AppFlags.isPaidItem(toolItem.key)) {
                PaidDialog dialog = new PaidDialog(activity, null, new PhotoFrameDialogCallback(activity, toolItem));
                dialog.show();
                // The trial button is set up after show, keyed by the item's key.
                dialog.setupTrialButton(toolItem.key);
            } else {
                // The RewardDialog is created once and kept on the activity. Each long press swaps
                // in a listener bound to the pressed item, so a reward applies only to the latest
                // pressed item.
                if (activity.rewardDialog == null) {
                    activity.rewardDialog = new RewardDialog(activity);
                }
                activity.rewardDialog.listener = new PhotoFrameDownloadCallback(activity, toolItem);
                activity.rewardDialog.show();
                activity.rewardDialog.setItems(null);
            }
        }
    }

    @Override
    public void onIndexChanged(int index) {
        // 不处理
    }
}
