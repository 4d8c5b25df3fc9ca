package app.ui2;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.BorderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one entry of items in GridCollageActivity's detail view. Index 0, or picking the shown
 * index again, closes it.
 */
public final class ImageSelectListener implements com.bean.ToolItem.FrameItemListener {

    public final GridCollageActivity owner;
    /**
     * Entries are cast to BorderItem on selection, so the list must hold only BorderItems.
     */
    public final List items;

    public ImageSelectListener(GridCollageActivity owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemSelected(int index) {
        if (index == 0) {
            // Index 0 clears the selection
            owner.selectedIndex = -1;
            androidx.lifecycle.e0_2.m(owner.detailView, View.GONE);
            owner.setLoading(false);
            if (owner.progressDialog != null) {
                owner.progressDialog.setProgressVisible(false);
            }
            return;
        }
        if (owner.selectedIndex == index) {
            // Selecting the current item again clears the selection
            owner.selectedIndex = -1;
            androidx.lifecycle.e0_2.m(owner.detailView, View.GONE);
            owner.setLoading(false);
            if (owner.progressDialog != null) {
                owner.progressDialog.setProgressVisible(false);
            }
            return;
        }

        // The index is stored before loading starts, so picking the same item again mid-load
        // closes it.
        owner.selectedIndex = index;
        androidx.lifecycle.e0_2.m(owner.detailView, View.VISIBLE);
        // index must be inside items. Index 0 never reaches here.
        String url = ((BorderItem) items.get(index)).getUrl();
        if (owner.progressDialog != null) {
            owner.progressDialog.setProgressVisible(true);
        }
        androidx.lifecycle.e0_2.m(owner.photoView, View.VISIBLE);
        ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(owner.getApplicationContext())
                .o(url)
                .n(com.bumptech.glide.h_2.HIGH))
                .G(new ImageLoadCallback(this, index))
                .E(owner.detailView);
    }

    @Override
    public void onItemClick(android.view.View view, com.bean.ToolItem item) {
        // Picks come back through ItemSelectDelegate into onItemSelected.
        AppKeyProvider.showItemPicker(owner.rootView, item, new int[]{0}, new ItemSelectDelegate(this));
    }

    @Override
    public void onItemAction(android.view.View view, com.bean.ToolItem item) {
    }
}
