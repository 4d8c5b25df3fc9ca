package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import app.util.AppKeyProvider;
import com.bean.ToolItem;

public final class ItemClickListener3 implements ToolItem.FrameItemListener {
    public final BaseEditorActivity owner;

    /**
     * Clicks on locked items are ignored. Unlocked ones go through showItemPicker, and a pick is
     * applied as a border.
     */
    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        if (!toolItem.unlocked) {
            return;
        }
        AppKeyProvider.showItemPicker(this.owner.activity, toolItem, new SelectionForwarder(this));
    }

    public ItemClickListener3(BaseEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
    }
}
