/*
 * Tool-strip listener for the editor. Only item clicks act: they open a RandomDialog through
 * AppKeyProvider, with the editor's host activity and a FrameSelectCallback wrapping this
 * listener. Index changes and long clicks are ignored.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class LightTextListener implements ToolItem.FrameItemListener
{
    public final BaseEditorActivity owner;

    public LightTextListener(final BaseEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexChanged(final int index) {
    }

    /**
     * Free items do nothing; premium ones go through AppKeyProvider.showItemPicker, whose result reaches
     * the owner through FrameSelectCallback.
     */
    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        // Items whose unlocked flag is false return here, before any dialog is built.
        if (!toolItem.unlocked) {
            return;
        }
        AppKeyProvider.showItemPicker(this.owner.hostActivity, toolItem, new FrameSelectCallback(this));
    }

    @Override
    public final void onItemLongClick(final View view, final ToolItem toolItem) {
    }
}
