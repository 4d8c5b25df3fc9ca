/*
 * Runs one of two deferred UI steps chosen by kind. Kind 0 scrolls a StickerDialog2 grid to its
 * current recent sticker. Any other kind prepares every panel view of a GridCollageActivity's
 * current blur layout by building a high-quality drawing cache and then disabling the view.
 */
package app.ui;

import android.view.View;

import com.bean.PanelSlot;
import app.ui2.GridCollageActivity;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                StickerDialog2 stickerDialog = (StickerDialog2) target;


                for (StickerDialog2.RecentSticker item : stickerDialog.recentItems) {
                    // Scrolls to the position of the first recent entry whose key matches
                    // currentKey; with no match the grid does not move.
                    if (item.key.equals(stickerDialog.currentKey)) {
                        stickerDialog.gridView.setSelection(item.position);
                        break;
                    }
                }

                break;

            default:
                GridCollageActivity activity = (GridCollageActivity) target;
                for (PanelSlot slot : activity.currentBlur.getSlots()) {
                    View panelView = slot.getView(activity);

                    panelView.setDrawingCacheEnabled(true);
                    panelView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);// for better quality
                    // Passing true builds the cache with auto-scaling on.
                    panelView.buildDrawingCache(true);

                    // Each view is disabled only after its cache is built, so it stops taking
                    // input from then on.
                    panelView.setEnabled(false);
                }
                break;
        }
    }
}
