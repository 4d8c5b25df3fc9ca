package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class ShapeSelectCallback implements ToolItem.FrameItemListener
{
    public final BasePhotoActivity owner;

    public ShapeSelectCallback(final BasePhotoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(final int n) {
    }

    /**
     * Only premium items react; AppKeyProvider.review is given a StickerSelectCallback, which
     * applies the picked border on the owner.
     */
    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        if (!toolItem.premium) {
            return;
        }
        AppKeyProvider.review(this.owner.hostActivity, toolItem, new StickerSelectCallback(this));
    }

    @Override
    public final void onSelectedItemClick(final View view, final ToolItem toolItem) {
    }
}
