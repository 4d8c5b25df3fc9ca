package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;
import com.bean.ToolItem;

public final class PhotoItemClickListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;

    /**
     * Clicks on locked items are ignored. Unlocked ones go through showItemPicker, and a pick
     * goes to loadPhotoItem.
     */
    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        if (!toolItem.unlocked) {
            return;
        }
        AppKeyProvider.showItemPicker(this.owner.activity, toolItem, new PhotoSelectForwarder(this));
    }

    public PhotoItemClickListener(GridCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
    }
}
