/*
 * Drives frame selection in GridCollageActivity, with the activity's frameIndex holding the
 * current choice and -1 meaning none. Picking an index loads that item's URL into the frame view
 * with Glide; index 0, or picking the current index again, clears it. Clicks open the item picker,
 * whose picks come back through ItemSelectDelegate into onIndexChanged.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.e0_2;

import app.util.AppKeyProvider;

import com.bean.BorderItem;
import com.bean.ToolItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.List;

public final class ImageSelectListener implements ToolItem.FrameItemListener {

    public final GridCollageActivity owner;
    public final List items;

    public ImageSelectListener(GridCollageActivity owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onIndexChanged(int index) {
        if (index == 0) {
            // Index 0 clears the selection
            owner.frameIndex = -1;
            e0_2.setVisibility(owner.frame, View.GONE);
            owner.setSavedState(false);
            if (owner.stickerDialog2 != null) {
                owner.stickerDialog2.setProgressVisible(false);
            }
            return;
        }
        if (owner.frameIndex == index) {
            // Selecting the current item again clears the selection
            owner.frameIndex = -1;
            e0_2.setVisibility(owner.frame, View.GONE);
            owner.setSavedState(false);
            if (owner.stickerDialog2 != null) {
                owner.stickerDialog2.setProgressVisible(false);
            }
            return;
        }

        // frameIndex is set before loading starts, so picking the same index again clears it even
        // while the first load is still running.
        owner.frameIndex = index;
        e0_2.setVisibility(owner.frame, View.VISIBLE);
        // items is indexed directly, so index must be below items.size(). With index 3, the fourth
        // BorderItem's URL is loaded.
        String url = ((BorderItem) items.get(index)).getUrl();
        if (owner.stickerDialog2 != null) {
            owner.stickerDialog2.setProgressVisible(true);
        }
        e0_2.setVisibility(owner.progressBar, View.VISIBLE);
        // The request uses the application context rather than the activity, and HIGH priority
        // puts it ahead of lower-priority loads.
        Glide.with(owner.getApplicationContext())
                .load(url)
                .priority(Priority.HIGH)
                .listener(new ImageLoadCallback(this, index))
                .into(owner.frame);
    }

    @Override
    public void onItemClick(View view, ToolItem item) {
        // Picks come back through ItemSelectDelegate into onIndexChanged.
        AppKeyProvider.showItemPicker(owner.activity, item, new int[]{0}, new ItemSelectDelegate(this));
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
    }
}
