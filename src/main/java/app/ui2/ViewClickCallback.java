/*
 * Tool-item listener for the grid collage whose only active callback is onItemClick;
 * onIndexChanged and onItemLongClick are empty.
 */
package app.ui2;

import android.view.View;

import com.bean.ToolItem;

import app.util.AppKeyProvider;

public final class ViewClickCallback implements ToolItem.FrameItemListener {
    public final GridCollageActivity owner;

    public ViewClickCallback(GridCollageActivity owner) {
        this.owner = owner;
    }


    @Override
    public final void onIndexChanged(int position) {
    }

    /**
     * Only unlocked items open the unlock dialog. The pick result goes to ForwardListener.
     */
    @Override
    public final void onItemClick(View view, ToolItem item) {
        if (!item.unlocked) {
            return;
        }
        // Same check and picker call as PageClickCallback; only the pick listener differs.
        AppKeyProvider.showItemPicker(this.owner.activity, item, new ForwardListener(this));
    }

    @Override
    public final void onItemLongClick(View view, ToolItem item) {
    }
}
