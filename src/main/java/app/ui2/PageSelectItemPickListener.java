/*
 * Applies a pick from the item picker that PageSelectCallback opens, by its position.
 */
package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class PageSelectItemPickListener implements RandomDialog.ItemPickListener {
    public final PageSelectCallback callback;

    public PageSelectItemPickListener(PageSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemPicked(int position, BorderItem borderItem) {
        PageSelectCallback pageSelectCallback = this.callback;
        pageSelectCallback.onIndexChanged(position);
        // onIndexChanged already ends with updateList(false), so the list is refreshed twice per
        // pick.
        pageSelectCallback.owner.updateList(false);
    }
}
