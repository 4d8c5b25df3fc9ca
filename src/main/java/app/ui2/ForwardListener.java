/*
 * Ignores the picked index and passes the picked item to the editor held by the ViewClickCallback,
 * through loadPhotoItem.
 */
package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

public final class ForwardListener implements RandomDialog.ItemPickListener {
    public final ViewClickCallback owner;

    @Override
    public final void onItemPicked(int index, BorderItem item) {
        owner.owner.loadPhotoItem(item);
    }

    public ForwardListener(ViewClickCallback owner) {
        this.owner = owner;
    }
}
