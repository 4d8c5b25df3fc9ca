/*
 * Passes a border picked in the random dialog to the editor held by the ShapeSelectCallback that
 * created it; only the BorderItem is forwarded.
 */
package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class StickerSelectCallback implements RandomDialog.ItemPickListener
{
    public final ShapeSelectCallback owner;

    public StickerSelectCallback(final ShapeSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemPicked(final int index, final BorderItem borderItem) {
        this.owner.owner.applyBorder(borderItem);
    }
}
