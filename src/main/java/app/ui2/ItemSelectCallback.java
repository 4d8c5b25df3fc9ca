/*
 * Passes a pick from the item picker to ToolSelectCallback as a list position, then sets the
 * collage's saved state to false.
 */
package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ItemSelectCallback implements RandomDialog.ItemPickListener {
    public final ToolSelectCallback owner;

    public ItemSelectCallback(ToolSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemPicked(int position, BorderItem borderItem) {
        ToolSelectCallback toolSelectCallback = this.owner;
        toolSelectCallback.onIndexChanged(position);
        // onIndexChanged already ends with setSavedState(false), so this call repeats it.
        toolSelectCallback.owner.setSavedState(false);
    }
}
