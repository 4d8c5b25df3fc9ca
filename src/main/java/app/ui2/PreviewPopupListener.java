/*
 * Opens a paint dialog over the grid collage from either a click or a long click on a tool item.
 * The dialog is built once and cached in the activity's paintDialog, so the listener given here
 * stays in effect for later shows, and each show sizes it to mainPanel. A saved drawing comes back
 * through onSave and is added as a photo view at 0, 0 without animation, and the save button, menu
 * and save status view are hidden while the dialog is up.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.ui.PaintDialog;
import app.util.ImageHolder;

import com.bean.ToolItem;

public final class PreviewPopupListener implements ToolItem.FrameItemListener
{
    public final GridCollageActivity activity;

    public PreviewPopupListener(final GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(final int index) {
    }

    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        // A plain click takes the same path as a long click.
        this.onItemLongClick(view, toolItem);
    }

    @Override
    public final void onItemLongClick(final View view, final ToolItem toolItem) {
        final GridCollageActivity activity = this.activity;
        final ImageHolder holder = activity.imageHolder;
        if (holder != null) {
            // Hides the controls of the current image before the dialog covers the panel; a null
            // imageHolder is skipped.
            holder.hideControls();
        }
        // Built only on first use; later calls reuse it, so its callbacks keep referring to this
        // listener's activity.
        if (activity.paintDialog == null) {
            activity.paintDialog = new PaintDialog(activity.activity, new PaintDialog.PaintDialogListener() {
                @Override
                public final void onSave(final Bitmap bitmap) {
                    final GridCollageActivity activity = PreviewPopupListener.this.activity;
                    activity.addPhotoView(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }

                // Restores the bars hidden on open; saveStatusView comes back only while saved is
                // false.
                @Override
                public final void onDismiss() {
                    e0_2.setVisibility(PreviewPopupListener.this.activity.btnSave, View.VISIBLE);
                    final GridCollageActivity activity = PreviewPopupListener.this.activity;
                    e0_2.setVisibility(activity.menuController.root, View.VISIBLE);
                    if (!activity.saved) {
                        e0_2.setVisibility(activity.saveStatusView, View.VISIBLE);
                    }
                }

                @Override
                public final void onShow() {
                    e0_2.setVisibility(PreviewPopupListener.this.activity.menuController.root, View.GONE);
                    final GridCollageActivity activity = PreviewPopupListener.this.activity;
                    e0_2.setVisibility(activity.btnSave, View.GONE);
                    e0_2.setVisibility(activity.saveStatusView, View.GONE);
                }
            });
        }
        // The size is read from the collage panel on every show, with its on-screen top
        // (location[1]) as the offset.
        final int[] location = new int[2];
        activity.mainPanel.getLocationOnScreen(location);
        activity.paintDialog.setSize(activity.mainPanel.getWidth(), activity.mainPanel.getHeight(), location[1]);
        this.activity.paintDialog.show();
    }
}
