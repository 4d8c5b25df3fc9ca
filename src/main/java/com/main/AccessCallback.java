/*
 * Passes the border item picked in the random dialog to the editor activity's loadImage.
 */
package com.main;

import com.bean.BorderItem;
import com.bean.ToolItem;

import app.ui.RandomDialog;
import editor.BaseEditorActivity;

public final class AccessCallback implements RandomDialog.ItemPickListener {
    public final BaseEditorActivity activity;
    public final ToolItem item;

    public AccessCallback(BaseEditorActivity activity, ToolItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemPicked(int position, BorderItem borderItem) {
        // The picked item goes straight to the editor, without reference to the stored tool item.
        activity.loadImage(borderItem);
    }
}
