/*
 * Listens to the sticker grid's scroll state. When scrolling stops, it saves the first visible
 * position into the recent-items entry for the current category, so `ListSelectRunnable` can later
 * scroll back to it.
 */
package app.ui;

import android.widget.AbsListView;

import java.util.Iterator;

public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final StickerDialog2 owner;

    public ListScrollListener(StickerDialog2 owner) {
        this.owner = owner;
    }

    /**
     * Left empty because only the idle state matters here.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The position is saved once scrolling stops rather than on every frame.
        if (scrollState == SCROLL_STATE_IDLE) {
            StickerDialog2 owner = this.owner;
            Iterator iterator = owner.recentItems.iterator();

            // Remember the scroll position for the current category.
            while (iterator.hasNext()) {
                StickerDialog2.RecentSticker recent = (StickerDialog2.RecentSticker) iterator.next();
                String key = recent.key;
                // A null key never matches, and the loop returns after the first entry whose key
                // equals the current category.
                if (key != null && key.equals(owner.currentKey)) {
                    recent.position = owner.gridView.getFirstVisiblePosition();
                    return;
                }
            }
        }

    }
}
