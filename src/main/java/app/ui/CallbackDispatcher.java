/*
 * Routes callbacks from several interfaces, and each instance holds one untyped target plus a kind
 * code. Each method casts the target to the type it needs; only removeImageView reads kind, to
 * tell an editor activity from a blur collage. The work ranges from recording too-old dropped
 * events, resizing a sticker grid and previewing a saved collage, to removing a layer view,
 * passing a bitmap on and granting a timed unlock after a rewarded ad.
 */
package app.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import app.collage.BlurCollageActivity;
import app.events.DroppedEvent;
import app.helpers.BitmapLoader;
import helpers.BottomBarHelper;
import app.util.ImageHolder;
import app.mapping.ResultMapper;
import app.menu.ActionMenu;
import app.painting.LayerAdapter;
import app.store.MetricsStore;
import editor.BaseEditorActivity;
import app.ui2.GridCollageActivity;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.vc0;

import java.io.File;
import java.util.Date;

public final class CallbackDispatcher implements ResultMapper, ActionMenu.OnItemSelected, PicBorderDialog.OnBorderChosenListener, MetricsStore.Listener, ChangeFolderDialog.FolderListener, ConfirmDialog.ToolAction, ImageHolder.Listener, OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Walks the cursor from its current position to the end and records each row as a
     * MESSAGE_TOO_OLD drop, passing column 0's int and column 1's string. Closing the cursor is
     * left to the caller.
     */
    @Override
    public final Object apply(Object rows) {
        MetricsStore metricsStore = (MetricsStore) this.target;
        metricsStore.getClass();
        while (((Cursor) rows).moveToNext()) {
            Cursor cursor = (Cursor) rows;
            metricsStore.record(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    /**
     * `columns` is the new column count. It is saved under "ColumnSticker" after the grid is redrawn
     * with the grid animation.
     */
    @Override
    public final void onItemSelected(int columns) {
        StickerDialog2 stickerDialog2 = (StickerDialog2) this.target;
        stickerDialog2.gridView.setNumColumns(columns);
        // The adapter is refreshed so cells rebind for the new column count before the layout
        // animation is set.
        stickerDialog2.adapter.notifyDataSetChanged();
        // Cells animate in with grid_anim, with a column delay and a row delay of 0.5 each.
        stickerDialog2.gridView.setLayoutAnimation(new GridLayoutAnimationController(AnimationUtils.loadAnimation(stickerDialog2.activity, R.anim.grid_anim), 0.5f, 0.5f));
        // Throws a NullPointerException when no sticker is selected, so in that case the column
        // count is not saved.
        stickerDialog2.selectedSticker.getClass();
        stickerDialog2.prefs.putInt("ColumnSticker", columns);
    }

    /**
     * The path is a plain concatenation of the vc0.saveFolder directory and fileName, so any separator must
     * come from one of the two parts. Any failure is swallowed and no dialog appears.
     */
    @Override
    public final void execute() {
        GridCollageActivity gridCollageActivity = (GridCollageActivity) this.target;
        try {
            new PhotoViewDialog(gridCollageActivity.activity, Uri.fromFile(new File(vc0.saveFolder(gridCollageActivity.getBaseContext()) + gridCollageActivity.savedFileName))).show();
        } catch (Exception unused) {
        }
    }

    /**
     * Kind 6 removes the view from an editor's container and its layer list; any other kind does
     * the same on a blur collage. The layer adapter is refreshed only when one exists.
     */
    @Override
    public final void removeImageView(ImageView imageView) {
        switch (this.kind) {
            case 6:
                BaseEditorActivity editorActivity = (BaseEditorActivity) this.target;
                editorActivity.container.removeView(imageView);
                editorActivity.holder.items.remove(imageView);
                LayerAdapter layerAdapter = editorActivity.layerAdapter;
                if (layerAdapter != null) {
                    layerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                BlurCollageActivity blurCollageActivity = (BlurCollageActivity) this.target;
                blurCollageActivity.editPanel.removeView(imageView);
                blurCollageActivity.layerSelector.items.remove(imageView);
                LayerAdapter layerAdapter2 = blurCollageActivity.layerAdapter;
                if (layerAdapter2 != null) {
                    layerAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ((BitmapLoader.BitmapCallback) this.target).onBitmap(bitmap);
    }

    /**
     * Shows the unlocked message and hides the watch button. It then stores the unlock end time as
     * now plus the current wait, raises the next wait, and starts a countdown if that end time is
     * still ahead.
     */
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        RewardDialog rewardDialog = (RewardDialog) this.target;
        ((TextView) rewardDialog.findViewById(R.id.tvwMess)).setText(rewardDialog.getContext().getString(R.string.Thefeatureisunlocked) + " " + rewardDialog.activity.getString(R.string.Thankyou));
        rewardDialog.watchAdButton.setVisibility(8);
        rewardDialog.calendar.setTime(new Date());
        BottomBarHelper bottomBarHelper = rewardDialog.prefs;
        // Wait in milliseconds, which is 30000 when none has been stored yet.
        int i = bottomBarHelper.getInt("timeCountRewand", 30000);
        // For example, with the default 30000 the stored end time is now plus 30 s, and the next
        // reward will use 40000.
        long timeInMillis = (i + rewardDialog.calendar.getTimeInMillis());
        // Each reward raises the next wait: 30s, 40s, 50s, then 60s.
        if (i == 30000) {
            bottomBarHelper.putInt("timeCountRewand", 40000);
        } else {
            // Any other stored value, including 60000, is left unchanged, so the wait stays at its
            // last step.
            int i2 = 50000;
            if (i == 40000) {
                bottomBarHelper.putInt("timeCountRewand", i2);
            } else if (i == 50000) {
                i2 = 60000;
                bottomBarHelper.putInt("timeCountRewand", i2);
            }
        }
        SharedPreferences.Editor editor = bottomBarHelper.editor;
        editor.putLong("CountdownRewand", timeInMillis);
        editor.apply();
        // The end time is read back from preferences; apply() has already updated the in-memory
        // values, so it equals timeInMillis.
        long j = bottomBarHelper.preferences.getLong("CountdownRewand", -1L);
        long timeInMillis2 = j - rewardDialog.calendar.getTimeInMillis();
        if (timeInMillis2 > 0) {
            // An existing timer is kept, so a second reward during a countdown does not restart
            // it.
            if (rewardDialog.countdownTimer == null) {
                rewardDialog.countdownTimer = new RewardCountdownTimer(rewardDialog, j - rewardDialog.calendar.getTimeInMillis());
                rewardDialog.countdownTimer.start();
            }
        } else {
            // A remaining time that is not positive resets the stored end time to -1.
            editor.putLong("CountdownRewand", -1L);
            editor.apply();
        }
        RewardDialog.RewardListener rewardListener = rewardDialog.listener;
        if (rewardListener != null) {
            rewardListener.onAdRewarded();
        }
    }
}
