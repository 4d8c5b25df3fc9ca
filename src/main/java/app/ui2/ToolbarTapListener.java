/*
 * Opens the item picker for a toolbar tool item in GridCollageActivity and routes picks to
 * ToolbarItemPickListener. Long clicks and index changes do nothing.
 */
package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class ToolbarTapListener implements ToolItem.FrameItemListener {

    public final GridCollageActivity owner;

    public ToolbarTapListener(GridCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
    }

    @Override
    public void onItemClick(View view, ToolItem item) {
        // Locked items return early, so no picker opens for them.
        if (!item.unlocked) return;
        AppKeyProvider.showItemPicker(owner.activity, item, new ToolbarItemPickListener(this));
    }
}
