package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

/**
 * Free items are ignored on click; premium ones go through AppKeyProvider.review, which reports
 * back through AlbumSelectCallback.
 */
public final class AlbumItemListener implements ToolItem.FrameItemListener
{
    public final BasePhotoActivity owner;

    public AlbumItemListener(final BasePhotoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(final int n) {
    }

    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        // Non-premium clicks end here with no effect.
        if (!toolItem.premium) {
            return;
        }
        AppKeyProvider.review(this.owner.hostActivity, toolItem, new AlbumSelectCallback(this));
    }

    @Override
    public final void onSelectedItemClick(final View view, final ToolItem toolItem) {
    }
}
