/*
 * Handles an item picked from the picker opened by FrameItemListener. It creates the activity's
 * TextEditDialog on first use, shows it, and then applies the picked item as its style.
 */
package app.collage;

import app.ui.RandomDialog;
import app.ui.TextEditDialog;

import com.bean.BorderItem;

public final class CropResultCallback implements RandomDialog.ItemPickListener {
    public final FrameItemListener owner;


    @Override
    public final void onItemPicked(int position, BorderItem item) {
        BlurCollageActivity activity = this.owner.activity;
        // The dialog is built once and kept in textureLoader, so later picks reuse the same dialog
        // and the same BitmapResultCallback.
        if (activity.textureLoader == null) {
            activity.textureLoader = new TextEditDialog(activity, new BitmapResultCallback(activity));
        }
        activity.textureLoader.show();
        activity.textureLoader.setStyle(item);
    }


    public CropResultCallback(FrameItemListener owner) {
        this.owner = owner;
    }
}
