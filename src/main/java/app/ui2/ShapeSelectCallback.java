/*
 * Tool list listener for an editor whose only action is a click: an item with unlocked set opens
 * the shared item picker, and the result flows back to the owner through StickerSelectCallback.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class ShapeSelectCallback implements ToolItem.FrameItemListener
{
    /**
     * Reached from StickerSelectCallback as owner.owner, so it must stay accessible to that class.
     */
    public final BaseEditorActivity owner;

    public ShapeSelectCallback(final BaseEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexChanged(final int index) {
    }

    /**
     * Only premium items react; AppKeyProvider.showItemPicker is given a StickerSelectCallback, which
     * applies the picked border on the owner.
     */
    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        if (!toolItem.unlocked) {
            return;
        }
        AppKeyProvider.showItemPicker(this.owner.hostActivity, toolItem, new StickerSelectCallback(this));
    }

    @Override
    public final void onItemLongClick(final View view, final ToolItem toolItem) {
    }
}
