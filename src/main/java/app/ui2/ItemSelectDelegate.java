/*
 * Relays a pick from the item picker to ImageSelectListener.onIndexChanged and then marks the
 * collage unsaved. The BorderItem argument is not used.
 */
package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ItemSelectDelegate implements RandomDialog.ItemPickListener {

    public final ImageSelectListener delegate;

    public ItemSelectDelegate(ImageSelectListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemPicked(int index, BorderItem border) {
        ImageSelectListener listener = delegate;
        listener.onIndexChanged(index);
        listener.owner.setSavedState(false);
    }
}
