/*
 * Each time scrolling comes to rest, saves the grid's first visible position into the FrameTag of
 * the category being shown, so every category keeps its own place.
 */
package app.ui;

import android.widget.AbsListView;

/**
 * Remembers the scroll position of FramePickerDialog's grid for the category shown.
 */
public final class GridScrollListener implements AbsListView.OnScrollListener {
    public final FramePickerDialog dialog;

    public GridScrollListener(FramePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state is handled; positions during a fling or touch scroll are not stored.
        if (scrollState != SCROLL_STATE_IDLE) {
            return;
        }
        for (FramePickerDialog.FrameTag tag : this.dialog.tags) {
            // The first tag whose name equals selectedName is updated. Tags with no name, or a
            // null selectedName, match nothing.
            if (tag.name != null && tag.name.equals(this.dialog.selectedName)) {
                tag.position = this.dialog.gridView.getFirstVisiblePosition();
                return;
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
