package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class FramePickListener implements ToolItem.FrameItemListener
{
    public final BasePhotoActivity owner;

    public FramePickListener(final BasePhotoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(final int n) {
    }

    /**
     * Free items do nothing; premium ones go through AppKeyProvider.review, whose result reaches
     * the owner through FrameSelectCallback.
     */
    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        if (!toolItem.premium) {
            return;
        }
        AppKeyProvider.review(this.owner.hostActivity, toolItem, new FrameSelectCallback(this));
    }

    @Override
    public final void onSelectedItemClick(final View view, final ToolItem toolItem) {
    }
}
