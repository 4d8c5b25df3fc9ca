package app.ui2;

import android.view.View;

import com.bean.ToolItem;
import app.util.AppKeyProvider;

public final class ItemSelectionCallback implements ToolItem.FrameItemListener {
    public final PhotoEditorActivity activity;

    /**
     * Disabled tool items are ignored. An enabled one requests an item, and the chosen border is
     * applied through ClickForwarder.
     */
    @Override
    public final void onItemSelected(View view, ToolItem toolItem) {
        if (!toolItem.enabled) {
            return;
        }else{
            AppKeyProvider.requestItem(this.activity.slotContainer, toolItem, new ClickForwarder(this));
        }
    }

    @Override
    public final void onItemRefresh(View view, ToolItem toolItem) {
    }

    @Override
    public final void onIndexChanged(int i) {
    }

    public ItemSelectionCallback(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
