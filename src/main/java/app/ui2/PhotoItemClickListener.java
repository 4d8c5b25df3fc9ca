package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;
import com.bean.ToolItem;

public final class PhotoItemClickListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;

    /**
     * Clicks on unselected items are ignored. Selected ones go through checkUnlock, and a pick
     * goes to applyItem.
     */
    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        if (!toolItem.unlocked) {
            return;
        }
        AppKeyProvider.showItemPicker(this.owner.activity, toolItem, new PhotoSelectForwarder(this));
    }

    public PhotoItemClickListener(GridCollageActivity gridCollageActivity) {
        this.owner = gridCollageActivity;
    }

    @Override
    public void onIndexChanged(int n) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
    }
}
