/*
 * Ignores the picked index and passes the picked item to the owner's activity through
 * loadPhotoItem.
 */
package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

public final class ClickForwarder implements RandomDialog.ItemPickListener {
    public final ItemSelectionCallback owner;

    @Override
    public final void onItemPicked(int index, BorderItem item) {
        owner.activity.loadPhotoItem(item);
    }

    public ClickForwarder(ItemSelectionCallback owner) {
        this.owner = owner;
    }
}
