package app.collage;

import android.view.View;

import com.bean.ToolItem;

import helper.AppKeyProvider;

public final class FrameItemListener implements ToolItem.FrameItemListener {

    public final BlurCollageActivity activity;

    /**
     * A click opens the item list, and a pick goes through CropResultCallback to the text dialog.
     * Reselect does nothing.
     */
    @Override
    public final void onItemClick(View view, ToolItem item) {
        AppKeyProvider.showItems(this.activity.hostActivity, item, new CropResultCallback(this));
    }

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    public void onItemReselect(View view, ToolItem item) {
    }

    public FrameItemListener(BlurCollageActivity activity) {
        this.activity = activity;
    }
}
