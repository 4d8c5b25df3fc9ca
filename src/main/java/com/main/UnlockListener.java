/*
 * Hands the BorderItem picked in a RandomDialog to the BlurCollageActivity it was built with,
 * which loads it through loadPhotoItem; it also keeps the ToolItem the dialog was opened for.
 */
package com.main;

import com.bean.BorderItem;
import com.bean.ToolItem;

import app.collage.BlurCollageActivity;
import app.ui.RandomDialog;

public final class UnlockListener implements RandomDialog.ItemPickListener {
    public final BlurCollageActivity activity;
    public final ToolItem item;

    public UnlockListener(BlurCollageActivity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemPicked(int position, BorderItem borderItem) {
        activity.loadPhotoItem(borderItem);
    }
}
