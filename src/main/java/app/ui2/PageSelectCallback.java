/*
 * Maps positions in an item list to the current selection of a BaseEditorActivity. Position 0
 * clears the selection. Any other position shows the selection panel, stores items.get(position)
 * as selectedItem, advances itemState and calls applySelectedItem. Both paths end by refreshing
 * the list with updateList(false).
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import app.ui.StickerDialog2;

import com.bean.BorderItem;
import com.bean.ToolItem;

import app.util.AppKeyProvider;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.List;

public final class PageSelectCallback implements ToolItem.FrameItemListener {
    public final BaseEditorActivity owner;
    /**
     * Position 0 stands for no selection, so its element is never read; other positions must be
     * within the list.
     */
    public final List items;


    public PageSelectCallback(BaseEditorActivity owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }


    @Override
    public final void onIndexChanged(int position) {
        // Clearing resets selectedIndex to -1, hides the panel, drops selectedItem and hides
        // the dialog progress.
        if (position == 0) {
            this.owner.selectedIndex = -1;
            e0_2.setVisibility(this.owner.selectionPanel, View.GONE);
            this.owner.selectedItem = null;

            StickerDialog2 stickerDialog = this.owner.stickerDialog;
            if (stickerDialog != null) {
                stickerDialog.setProgressVisible(false);
            }


        } else {

            StickerDialog2 stickerDialog = this.owner.stickerDialog;
            if (stickerDialog != null) {
                stickerDialog.setProgressVisible(true);
            }

            // Selecting the same item again cycles its state 2 -> 3 -> 1 -> 2.
            if (this.owner.selectedIndex != position) {
                // A new position always restarts at 2. For example, picking 4 gives 2, picking it
                // again gives 3, then 1, then 2, while picking 5 next gives 2. On a repeat pick, a
                // value outside 1 to 3 stays as it is.
                this.owner.selectedIndex = position;
                this.owner.itemState = 2;
            } else if (this.owner.itemState == 3) {
                this.owner.itemState = 1;
            } else if (this.owner.itemState == 1) {
                this.owner.itemState = 2;
            } else if (this.owner.itemState == 2) {
                this.owner.itemState = 3;
            }

            e0_2.setVisibility(this.owner.selectionPanel, View.VISIBLE);
            this.owner.selectedItem = (BorderItem) this.items.get(position);
            this.owner.applySelectedItem();
        }
        this.owner.updateList(false);
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        // Unlike the grid callbacks, every click opens the picker, with no unlocked check.
        AppKeyProvider.showItemPicker(this.owner.context, item, new PageSelectItemPickListener(this));
    }

    @Override
    public final void onItemLongClick(View view, ToolItem item) {
    }
}
