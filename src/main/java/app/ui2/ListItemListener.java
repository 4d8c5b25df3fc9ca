package app.ui2;

import android.view.View;

import androidx.lifecycle.e0_2;
import app.painting.LayerAdapter;
import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;

public final class ListItemListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;

    @Override
    public void onIndexChanged(int n) {
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        // After an item change, this switches to tab 2 and clears the editor's current image.
        GridCollageActivity gridCollageActivity = this.owner;
        gridCollageActivity.flipperController.showPage(2);
        gridCollageActivity.memeTextEditor.editingView = null;
        // tvwMess gets 0 (View.VISIBLE's value) only when the store is empty, and 8 (View.GONE's
        // value) otherwise.
        if (gridCollageActivity.imageHolder.items.size() == 0) {
            e0_2.setVisibilityById(gridCollageActivity.activity, R.id.tvwMess, 0);
        } else {
            e0_2.setVisibilityById(gridCollageActivity.activity, R.id.tvwMess, 8);
        }
        LayerAdapter layerAdapter = gridCollageActivity.layerAdapter;
        if (layerAdapter != null) {
            layerAdapter.notifyDataSetChanged();
        }
    }

    public ListItemListener(GridCollageActivity gridCollageActivity) {
        this.owner = gridCollageActivity;
    }
}
