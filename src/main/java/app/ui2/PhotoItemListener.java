package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;
import com.bean.ToolItem;

public final class PhotoItemListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;

    public PhotoItemListener(GridCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    /**
     * Unlike the other item listeners, this does not filter on unlocked. Every click goes to
     * showItemPicker, and a pick opens the text dialog.
     */
    @Override
    public final void onItemClick(View view, ToolItem toolItem) {
        AppKeyProvider.showItemPicker(this.owner.activity, toolItem, new PhotoPickListener2(this));
    }

    @Override
    public final void onItemLongClick(View view, ToolItem toolItem) {
    }
}
