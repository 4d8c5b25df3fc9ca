/*
 * Handles long clicks on grid collage tool items. It switches the flipper to page 2, clears the
 * text editor's editing view and refreshes the layer list. Plain clicks and index changes are
 * ignored.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.e0_2;
import app.painting.LayerAdapter;
import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;

public final class ListItemListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        GridCollageActivity gridCollageActivity = this.owner;
        gridCollageActivity.flipperController.showPage(2);
        // Setting editingView to null before the layer page shows leaves no text view marked as
        // being edited.
        gridCollageActivity.memeTextEditor.editingView = null;
        // tvwMess shows only when the store is empty.
        if (gridCollageActivity.imageHolder.items.size() == 0) {
            e0_2.setVisibilityById(gridCollageActivity.activity, R.id.tvwMess, View.VISIBLE);
        } else {
            e0_2.setVisibilityById(gridCollageActivity.activity, R.id.tvwMess, View.GONE);
        }
        LayerAdapter layerAdapter = gridCollageActivity.layerAdapter;
        // The layer adapter may not exist yet. When it does, it redraws to match the holder's
        // current items.
        if (layerAdapter != null) {
            layerAdapter.notifyDataSetChanged();
        }
    }

    public ListItemListener(GridCollageActivity owner) {
        this.owner = owner;
    }
}
