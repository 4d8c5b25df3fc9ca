/*
 * Receives a pick from an item picker and loads the chosen BorderItem through the
 * ToolbarTapListener's owner.
 */
package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ToolbarItemPickListener implements RandomDialog.ItemPickListener {
    public final ToolbarTapListener callback;


    public ToolbarItemPickListener(ToolbarTapListener callback) {
        this.callback = callback;
    }


    @Override
    public final void onItemPicked(int position, BorderItem borderItem) {
        // The picked position is not used.
        callback.owner.loadPhotoItem(borderItem);
    }
}
