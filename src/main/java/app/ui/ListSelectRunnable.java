/*
 * A runnable whose `kind` picks one of two jobs, with `payload` cast to the matching owner. Kind 0
 * scrolls the sticker grid back to the position saved for the current category. Any other kind
 * walks the collage's slot views and re-enables them.
 */
package app.ui;

import android.view.View;

import app.ui2.GridCollageActivity;

import com.bean.PanelSlot;


public final class ListSelectRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                StickerDialog2 stickerDialog2 = (StickerDialog2) this.payload;
                for (StickerDialog2.RecentSticker recent : stickerDialog2.recentItems) {
                    // Unlike the other loops over `recentItems`, this one calls `equals` directly
                    // on `recent.key`.
                    if (recent.key.equals(stickerDialog2.currentKey)) {
                        // The position comes from `ListScrollListener` or from
                        // `ActionClickListener3` kind 8, and only the first match is used.
                        stickerDialog2.gridView.setSelection(recent.position);
                        break;
                    }
                }
                return;
            }
            default: {
                GridCollageActivity collageActivity = (GridCollageActivity) this.payload;
                // Each slot of the current layout gets its drawing cache turned off and its view
                // enabled again.
                for (PanelSlot slot : collageActivity.currentBlur.getSlots()) {
                    View slotView = slot.getView(collageActivity);
                    slotView.setDrawingCacheEnabled(false);
                    slotView.buildDrawingCache(false);
                    slotView.setEnabled(true);
                }
                return;
            }
        }
    }

    public ListSelectRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
