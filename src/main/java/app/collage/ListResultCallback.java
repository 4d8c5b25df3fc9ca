/*
 * Forwards an item picked from the RandomDialog to loadPhotoItem on the owner of the
 * ZoomPickListener that created this callback.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ListResultCallback implements RandomDialog.ItemPickListener {
    public final ZoomPickListener owner;

    @Override
    public final void onItemPicked(int position, BorderItem item) {
        this.owner.owner.loadPhotoItem(item);
    }

    public ListResultCallback(ZoomPickListener owner) {
        this.owner = owner;
    }
}
