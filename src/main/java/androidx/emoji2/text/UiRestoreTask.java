/*
 * Runnable that restores UI state, chosen by kind: kind 1 scrolls a FontPickerDialog's grid to its
 * pending index, kind 2 refreshes a CollageActivity, and any other kind re-enables the slot views
 * of a BlurCollageActivity.
 */
package androidx.emoji2.text;

import android.view.View;

import com.bean.PanelSlot;

import app.collage.BlurCollageActivity;
import app.ui.CollageActivity;
import app.ui.FontPickerDialog;

public final class UiRestoreTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiRestoreTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                FontPickerDialog dialog = (FontPickerDialog) target;
                dialog.gridView.setSelection(dialog.pendingIndex);
                break;
            }
            case 2: {
                CollageActivity activity = (CollageActivity) target;
                activity.refresh();
                break;
            }
            default: {
                BlurCollageActivity activity = (BlurCollageActivity) target;
                // Reverses CollageUiTask's default case: the drawing cache is turned off and each
                // slot view takes input again.
                for (PanelSlot slot : activity.currentLayout.getSlots()) {
                    View slotView = slot.getImage(activity);
                    slotView.setDrawingCacheEnabled(false);
                    slotView.buildDrawingCache(false);
                    slotView.setEnabled(true);
                }
                break;
            }
        }
    }
}
