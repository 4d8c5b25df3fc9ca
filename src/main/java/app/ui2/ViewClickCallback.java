package app.ui2;

import android.view.View;

import com.bean.ToolItem;

import util.AppKeyProvider;

public final class ViewClickCallback implements ToolItem.FrameItemListener {
    public final PhotoEditorActivity owner;

    public ViewClickCallback(
            PhotoEditorActivity photoEditorActivity) {
        this.owner = photoEditorActivity;
    }


    @Override
    public final void onItemSelected(int position) {
    }

    /**
     * Only locked items open the unlock dialog. The pick result goes to ForwardListener.
     */
    @Override
    public final void onLockedItemClick(View view, ToolItem item) {
        if (!item.locked) {
            return;
        }
        AppKeyProvider.showUnlockDialog(this.owner.context, item, new ForwardListener(this));
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
    }
}
