/*
 * Tool-item listener whose tap opens an item picker for the tapped item through AppKeyProvider and
 * hands the pick to a CropResultCallback. Index changes and long presses are ignored.
 */
package app.collage;

import android.view.View;

import com.bean.ToolItem;

import app.util.AppKeyProvider;

public final class FrameItemListener implements ToolItem.FrameItemListener {

    public final BlurCollageActivity activity;

    @Override
    public final void onItemClick(View view, ToolItem item) {
        AppKeyProvider.showItemPicker(this.activity.hostActivity, item, new CropResultCallback(this));
    }

    @Override
    public void onIndexChanged(int position) {
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
    }

    public FrameItemListener(BlurCollageActivity activity) {
        this.activity = activity;
    }
}
