/*
 * Maps positions in an overlay list to the overlay selection of a GridCollageActivity. Position 0
 * removes the overlay. Any other position shows it, stores items.get(position) as overlayItem,
 * advances effectStrength and reloads the overlay. Either way the collage's saved state is then
 * set to false.
 */
package app.ui2;

import android.view.View;

import app.ui.StickerDialog2;

import com.bean.BorderItem;
import com.bean.ToolItem;

import app.util.AppKeyProvider;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.List;

public final class ToolSelectCallback implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;
    /**
     * Position 0 stands for no overlay, so its element is never read; other positions must be
     * within the list.
     */
    public final List items;


    public ToolSelectCallback(GridCollageActivity owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }


    @Override
    public final void onIndexChanged(int position) {
        // Clearing resets overlayIndex to -1, hides the overlay, drops overlayItem and hides the
        // dialog progress.
        if (position == 0) {
            this.owner.overlayIndex = -1;
            e0_2.setVisibility(this.owner.overlay, View.GONE);
            StickerDialog2 stickerDialog = this.owner.stickerDialog2;
            if (stickerDialog != null) {
                stickerDialog.setProgressVisible(false);
            }
            this.owner.overlayItem = null;
        } else {
            StickerDialog2 stickerDialog = this.owner.stickerDialog2;
            if (stickerDialog != null) {
                stickerDialog.setProgressVisible(true);
            }
            // Selecting the same item again cycles its state 2 -> 3 -> 1 -> 2.
            if (this.owner.overlayIndex != position) {
                // A different position resets effectStrength to 2. For example, picking 3 gives 2,
                // picking it again gives 3, a third time gives 1, and picking 6 next gives 2. On a
                // repeat pick, a value outside 1 to 3 is left as it is.
                this.owner.overlayIndex = position;
                this.owner.effectStrength = 2;
            } else if (this.owner.effectStrength == 3) {
                this.owner.effectStrength = 1;
            } else if (this.owner.effectStrength == 1) {
                this.owner.effectStrength = 2;
            } else if (this.owner.effectStrength == 2) {
                this.owner.effectStrength = 3;
            }
            e0_2.setVisibility(this.owner.overlay, View.VISIBLE);
            this.owner.overlayItem = (BorderItem) this.items.get(position);
            // Runs after overlayItem is set, so it sees the new item.
            this.owner.loadOverlay();
        }
        this.owner.setSavedState(false);
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        // Picks made in this dialog come back through ItemSelectCallback, which calls
        // onIndexChanged with the picked position.
        AppKeyProvider.showItemPicker(this.owner.activity, item, new int[]{0}, new ItemSelectCallback(this));
    }

    @Override
    public final void onItemLongClick(View view, ToolItem item) {
    }
}
