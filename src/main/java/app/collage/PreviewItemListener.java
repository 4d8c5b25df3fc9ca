/*
 * Tool-item listener where a tap and a long press both open a PaintDialog over the main panel. The
 * dialog is built once and kept in the activity's fontManager field. Its listener adds a saved
 * drawing as a photo view at 0, 0, hides the save button, quality menu and save indicator while
 * shown, and restores them on dismiss. Each opening first clears the layer selector, then sizes
 * and positions the dialog from the main panel.
 */
package app.collage;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.ui.PaintDialog;

import com.bean.ToolItem;

import app.util.ImageHolder;

public final class PreviewItemListener implements ToolItem.FrameItemListener {
    public final BlurCollageActivity activity;

    @Override
    public void onIndexChanged(int position) {
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        // Delegating to the long-press handler makes both gestures open the dialog the same way.
        onItemLongClick(view, item);
    }

    public PreviewItemListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
        ImageHolder imageHolder = activity.layerSelector;
        // The clear is skipped when there is no layerSelector.
        if (imageHolder != null) {
            imageHolder.clear();
        }
        // Built only on first use, so later openings reuse the same dialog and its listener.
        if (activity.fontManager == null) {
            activity.fontManager = new PaintDialog(
                    activity.hostActivity,
                    new PaintDialog.PaintDialogListener() {
                        @Override
                        public void onSave(Bitmap bitmap) {
                            activity.addPhotoView(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                        }

                        @Override
                        public void onDismiss() {
                            e0_2.setVisibility(activity.saveButton, View.VISIBLE);
                            e0_2.setVisibility(activity.qualityMenu.root, View.VISIBLE);
                            // The save indicator comes back only while isSaved is false; the
                            // button and menu are always restored.
                            if (!activity.isSaved) {
                                e0_2.setVisibility(activity.saveIndicator, View.VISIBLE);
                            }
                        }

                        @Override
                        public void onShow() {
                            e0_2.setVisibility(activity.qualityMenu.root, View.GONE);
                            e0_2.setVisibility(activity.saveButton, View.GONE);
                            e0_2.setVisibility(activity.saveIndicator, View.GONE);
                        }
                    }
            );
        }
        int[] location = new int[2];
        // getLocationOnScreen fills x at index 0 and y at index 1, and only y is passed on. For
        // example, a 1080x1080 panel at screen y 240 gives setSize(1080, 1080, 240).
        activity.mainPanel.getLocationOnScreen(location);

        // The size is read on every opening, not at creation, so the dialog matches the panel's
        // current layout.
        activity.fontManager.setSize(
                activity.mainPanel.getWidth(),
                activity.mainPanel.getHeight(), location[1]);
        activity.fontManager.show();
    }
}
