/*
 * Passes a border item picked in RandomDialog to the editor's applyBorder, reached through the
 * ItemClickListener3 that created it. The index is not used.
 */
package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

public final class SelectionForwarder implements RandomDialog.ItemPickListener {
    public final ItemClickListener3 owner;

    public SelectionForwarder(ItemClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int index, BorderItem borderItem) {
        this.owner.owner.applyBorder(borderItem);
    }
}
