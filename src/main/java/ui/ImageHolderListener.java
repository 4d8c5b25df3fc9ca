package ui;

import android.widget.ImageView;

import app.ui2.GridCollageActivity;
import app.util.ImageHolder;

/**
 * Takes a deleted layer out of the grid collage: off the layer panel, out of the layer list, and
 * refreshes the layer strip.
 */
public final class ImageHolderListener implements ImageHolder.Listener {
    public final GridCollageActivity activity;

    public ImageHolderListener(GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeImageView(ImageView imageView) {
        activity.panel.removeView(imageView);
        activity.imageHolder.items.remove(imageView);
        if (activity.layerAdapter != null) {
            activity.layerAdapter.notifyDataSetChanged();
        }
    }
}
