/*
 * Runnable that carries one of two deferred UI actions chosen by kind. Kind 0 makes a view
 * clickable again and dismisses a RecentTextDialog. Any other kind loads a ToolItem into
 * PhotoFramesItem_Activity's dialog and then shows a toast.
 */
package app.ui;

import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;
import com.main.PhotoFramesItem_Activity;

import app.ui2.PhotoFrameDownloadTask;
import app.toast.ToastUtils;
import app.util.ActivityUtils;

public final class DispatchTask implements Runnable {
    public final int  kind;
    public final Object  target;
    public final Object  payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind    = kind;
        this.target  = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                RecentTextDialog dialog = (RecentTextDialog) target;
                View           view = (View)     payload;
                // Clickability is restored before the dialog is dismissed.
                view.setClickable(true);
                ActivityUtils.dismissDialog(dialog);
                break;
            }
            default: {
                PhotoFrameDownloadTask task = (PhotoFrameDownloadTask) target;
                ToolItem       item = (ToolItem)      payload;
                final PhotoFramesItem_Activity activity = task.activity;
                // Skips all work when the activity is finishing, so no dialog load or toast is
                // started on a closing screen.
                if (activity.isFinishing())
                    return;
                activity.loadItemInDialog(item);
                ToastUtils.show(0, 4,
                        activity.getBaseContext(),
                        activity.getString(R.string.SelectAFrames));
                break;
            }
        }
    }
}
