/*
 * Receives a bitmap from a text edit dialog, adds it to the grid collage as a photo view and
 * closes the loading dialog.
 */
package app.ui2;

import android.graphics.Bitmap;

import app.ui.TextEditDialog;
import app.util.ActivityUtils;

public final class BitmapLoadCallback implements TextEditDialog.Listener
{
    public final GridCollageActivity activity;

    public BitmapLoadCallback(final GridCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageReady(final Bitmap bitmap) {
        final GridCollageActivity activity = this.activity;
        if (bitmap != null) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            final int panelSize = activity.canvasSize;
            // Example: canvasSize 1000 and a 400-wide bitmap pass 250 and 300, a quarter of the
            // panel and half the leftover width.
            activity.addPhotoView(bitmap, width, height, panelSize / 4, (panelSize - bitmap.getWidth()) / 2, true);
        }
        ActivityUtils.dismiss(activity.loadingDialog);
    }

    @Override
    public final void onCancel() {
    }
}
