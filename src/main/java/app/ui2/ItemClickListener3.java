package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;
import com.bean.ToolItem;

public final class ItemClickListener3 implements ToolItem.FrameItemListener {
    public final BasePhotoActivity owner;

    /**
     * Clicks on unselected items are ignored. Selected ones go through checkUnlock, and a pick is
     * applied as a border.
     */
    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        if (!toolItem.selected) {
            return;
        }
        AppKeyProvider.checkUnlock(this.owner.activity, toolItem, new SelectionForwarder(this));
    }

    public ItemClickListener3(BasePhotoActivity basePhotoActivity) {
        this.owner = basePhotoActivity;
    }

    @Override
    public void onStateChange(int n) {
    }

    @Override
    public void onItemChanged(View view, ToolItem toolItem) {
    }
}
