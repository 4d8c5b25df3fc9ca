package app.ui2;

import android.view.View;

import com.bean.ToolItem;

import util.AppKeyProvider;

public final class PageClickCallback implements ToolItem.FrameItemListener {
    public final PhotoEditorActivity owner;



    public PageClickCallback(PhotoEditorActivity photoEditorActivity) {
        this.owner = photoEditorActivity;
    }



    @Override
    public final void onItemSelected(int position) {
    }

    @Override
    public final void onLockedItemClick(View view, ToolItem item) {
        // Unlocked items are ignored. A pick from the unlock dialog is applied through
        // PageClickItemPickListener.
        if (!item.locked) {
            return;
        }
        AppKeyProvider.showUnlockDialog(this.owner.context, item, new PageClickItemPickListener(this));
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
    }
}
