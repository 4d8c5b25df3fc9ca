package helpers;

import android.content.Intent;
import android.view.View;

import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;
import com.main.AppActivity;

import app.ads.ResultHelper;
import app.config.AppFlags;
import app.helper.ActivityLauncher;
import app.ui.PaidDialog;
import app.ui.RewardDialog;
import app.ui2.GridCollageActivity;
import app.ui2.ItemRefreshCallback;
import app.ui2.PhotoFrameSaveCallback;

/**
 * Tap on the grid collage's tool strip: review the app (3), open more apps (4), add a photo (5),
 * run a plain tool (6), or open the item list of a list tool; a locked list goes through the paid
 * dialog or the reward dialog first.
 */
public final class ToolItemClickListener implements it.sephiroth.android.library.widget.c_2.c_3 {
    public final GridCollageActivity activity;

    public ToolItemClickListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view, int index) {
        ToolItem toolItem = activity.toolItems.get(index);
        if (toolItem.type == 9 || toolItem.type == -2) {
            return;
        }
        if (toolItem.type == 3) {
            ResultHelper.rateApp(activity);
        } else if (toolItem.type == 4) {
            activity.startActivity(new Intent(activity, AppActivity.class));
        } else if (toolItem.type == 5) {
            vc0.photoPickMode = 2;
            ActivityLauncher.startForResult(activity, 1011);
        } else if (toolItem.type == 6) {
            toolItem.listener.onItemLongClick(view, toolItem);
        } else if (toolItem.type == 8 || toolItem.unlocked) {
            activity.showOverlayDialog(toolItem);
        } else if (AppFlags.isPaidItem(toolItem.key)) {
            PaidDialog paidDialog = new PaidDialog(activity, toolItem.borders, new PhotoFrameSaveCallback(activity, toolItem));
            paidDialog.show();
            paidDialog.setupTrialButton(toolItem.key);
        } else {
            if (activity.optionsDialog == null) {
                activity.optionsDialog = new RewardDialog(activity);
            }
            activity.optionsDialog.listener = new ItemRefreshCallback(activity, toolItem);
            activity.optionsDialog.show();
            activity.optionsDialog.setItems(toolItem.borders);
        }
    }
}
