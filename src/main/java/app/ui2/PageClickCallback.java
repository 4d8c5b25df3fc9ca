/*
 * Tool-item listener for the grid collage that reacts only to plain clicks; index changes and long
 * clicks are ignored.
 */
package app.ui2;

import android.view.View;

import com.bean.ToolItem;

import app.util.AppKeyProvider;

public final class PageClickCallback implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;



    public PageClickCallback(GridCollageActivity owner) {
        this.owner = owner;
    }



    @Override
    public final void onIndexChanged(int position) {
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        // Locked items are ignored. A pick from the unlock dialog is applied through
        // PageClickItemPickListener.
        if (!item.unlocked) {
            return;
        }
        // The picker opens on the owner's activity. The chosen BorderItem is then passed to
        // loadPhotoItem.
        AppKeyProvider.showItemPicker(this.owner.activity, item, new PageClickItemPickListener(this));
    }

    @Override
    public final void onItemLongClick(View view, ToolItem item) {
    }
}
