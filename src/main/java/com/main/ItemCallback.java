/*
 * Hands the BorderItem picked in a RandomDialog to the GridCollageActivity it was built with,
 * which loads it through loadPhotoItem; it also keeps the ToolItem the dialog was opened for.
 */
package com.main;

import com.bean.BorderItem;
import com.bean.ToolItem;

import app.ui.RandomDialog;
import app.ui2.GridCollageActivity;

public final class ItemCallback implements RandomDialog.ItemPickListener {
    public final GridCollageActivity activity;
    public final ToolItem item;

    public ItemCallback(GridCollageActivity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemPicked(int position, BorderItem borderItem) {
        activity.loadPhotoItem(borderItem);
    }
}
