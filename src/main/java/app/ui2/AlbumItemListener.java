/*
 * Tool list listener for an editor whose only action is a click, which opens the shared item
 * picker through the owner's hostActivity.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

/**
 * Free items are ignored on click; premium ones go through AppKeyProvider.showItemPicker, which reports
 * back through ImagePickListener2.
 */
public final class AlbumItemListener implements ToolItem.FrameItemListener
{
    public final BaseEditorActivity owner;

    public AlbumItemListener(final BaseEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexChanged(final int index) {
    }

    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        // An item whose unlocked flag is false returns here; the picker callback is given this
        // listener so it can reach owner.
        if (!toolItem.unlocked) {
            return;
        }
        AppKeyProvider.showItemPicker(this.owner.hostActivity, toolItem, new ImagePickListener2(this));
    }

    @Override
    public final void onItemLongClick(final View view, final ToolItem toolItem) {
    }
}
