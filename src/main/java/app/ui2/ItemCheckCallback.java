package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

/**
 * Forwards the picked index to BorderColorListener. The BorderItem is not used.
 */
public final class ItemCheckCallback implements RandomDialog.ItemPickListener {

    public final BorderColorListener owner;

    public ItemCheckCallback(BorderColorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int index, BorderItem border) {
        owner.onIndexChanged(index);
    }
}
