/*
 * Timer task that moves back to the activity's UI thread, because a TimerTask runs on the Timer's
 * own thread. There it runs a DispatchTask built with 1, this task and the item.
 */
package app.ui2;

import com.main.PhotoFramesItem_Activity;
import com.bean.ToolItem;
import app.ui.DispatchTask;

import java.util.TimerTask;

public final class PhotoFrameDownloadTask extends TimerTask {
    public final PhotoFramesItem_Activity activity; // 主容器。
    public final ToolItem item; // 目标项。

    public PhotoFrameDownloadTask(PhotoFramesItem_Activity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new DispatchTask(1, this, item));
    }
}
