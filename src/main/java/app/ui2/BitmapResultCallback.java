/*
 * Takes the bitmap produced by the text edit dialog, places it on the editor and then hides the
 * loader.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;

import app.ui.TextEditDialog;
import app.util.ActivityUtils;

public final class BitmapResultCallback implements TextEditDialog.Listener {

    public final BaseEditorActivity screen;

    public BitmapResultCallback(BaseEditorActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onImageReady(Bitmap newBitmap) {
        BaseEditorActivity activity = screen;
        if (newBitmap != null) {
            int width = newBitmap.getWidth();
            int height = newBitmap.getHeight();
            // Both offsets come from defaultSize. With defaultSize 800 and a 300 px wide bitmap,
            // topPadding is 200 and leftOffset is 250, which centres it horizontally; a bitmap
            // wider than defaultSize gives a negative leftOffset.
            int topPadding = activity.defaultSize / 4;
            int leftOffset = (activity.defaultSize - newBitmap.getWidth()) / 2;
            activity.applyBitmap(newBitmap, width, height, topPadding, leftOffset, true);
        }
        // The loader is hidden even when the bitmap is null.
        ActivityUtils.hide(activity.loader);
    }

    @Override
    public void onCancel() {
    }
}
