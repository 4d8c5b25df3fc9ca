/*
 * Only a click does anything. For an unlocked tool item, it opens the item picker on the collage's
 * host activity with a ClickForwarder, so the picked item reaches loadPhotoItem. Locked items and
 * other events are ignored.
 */
package app.ui2;

import android.view.View;

import com.bean.ToolItem;
import app.util.AppKeyProvider;

public final class ItemSelectionCallback implements ToolItem.FrameItemListener {
    public final GridCollageActivity activity;

    @Override
    public final void onItemClick(View view, ToolItem toolItem) {
        if (!toolItem.unlocked) {
            return;
        }else{
            AppKeyProvider.showItemPicker(this.activity.activity, toolItem, new ClickForwarder(this));
        }
    }

    @Override
    public final void onItemLongClick(View view, ToolItem toolItem) {
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    public ItemSelectionCallback(GridCollageActivity activity) {
        this.activity = activity;
    }
}
