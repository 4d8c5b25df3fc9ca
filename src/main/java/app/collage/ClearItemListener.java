/*
 * Tool-item listener whose tap does nothing. A long press shows page 2 of the flipper, sets the
 * text editor's selection to null, and refreshes the layer list when an adapter exists.
 */
package app.collage;

import android.view.View;

import app.painting.LayerAdapter;

import com.bean.ToolItem;

public final class ClearItemListener implements ToolItem.FrameItemListener {
    public final BlurCollageActivity activity;

    @Override
    public void onIndexChanged(int position) {
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
    }

    public ClearItemListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
        BlurCollageActivity activity = this.activity;
        activity.flipperController.showPage(2);
        activity.textEditor.selection = null;
        LayerAdapter adapter = activity.layerAdapter;
        // The layer adapter can be null, in which case the refresh is skipped and only the page
        // and selection change.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
