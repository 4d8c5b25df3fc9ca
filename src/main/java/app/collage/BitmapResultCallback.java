/*
 * Receives the bitmap produced by the TextEditDialog. When the bitmap is non-null it adds it to
 * the collage as a photo view, and it dismisses the overlay dialog either way.
 */
package app.collage;

import android.graphics.Bitmap;

import app.ui.TextEditDialog;

import app.util.ActivityUtils;

public final class BitmapResultCallback implements TextEditDialog.Listener {
    public final BlurCollageActivity activity;

    @Override
    public final void onCancel() {
    }

    public BitmapResultCallback(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageReady(Bitmap bitmap) {
        BlurCollageActivity activity = this.activity;
        if (bitmap != null) {
            // With canvasSize 1000 and a 400-wide bitmap, the two values after width and height
            // are 250 (a quarter of the canvas) and 300 (the offset that centers the bitmap
            // horizontally).
            activity.addPhotoView(
                    bitmap,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    activity.canvasSize / 4,
                    (activity.canvasSize - bitmap.getWidth()) / 2,
                    true);
        }
        // This sits outside the null check, so the overlay also closes when no bitmap comes back.
        ActivityUtils.dismiss(activity.overlayDialog);
    }
}
