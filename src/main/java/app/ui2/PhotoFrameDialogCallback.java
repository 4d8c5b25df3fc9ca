/*
 * PaidDialog callback for a locked frame: accepting refreshes every frame item and redraws the
 * frame list, a used trial opens the item, and declining changes nothing.
 */
package app.ui2;

import com.main.PhotoFramesItem_Activity;
import com.bean.ToolItem;
import app.ui.PaidDialog;
import app.painting.ToolAdapter;

public final class PhotoFrameDialogCallback implements PaidDialog.PaidDialogListener {
    public final PhotoFramesItem_Activity activity; // 主容器。
    public final ToolItem item; // 目标项。

    public PhotoFrameDialogCallback(PhotoFramesItem_Activity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onAccept() {
        // 刷新相框到可用状态。
        for (ToolItem f : activity.frameItems) {
            f.refresh(activity.getBaseContext());
        }
        ((ToolAdapter) (activity.frameList.getAdapter())).notifyDataSetChanged();
    }

    @Override
    public void onDecline() {
        // 不处理
    }

    @Override
    public void onTrialUsed() {
        activity.loadItemInDialog(item);
    }
}
