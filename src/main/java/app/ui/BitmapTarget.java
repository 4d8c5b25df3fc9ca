/*
 * Glide target that passes a decoded Bitmap to the StickerDialog's listener, and does nothing when
 * that listener is null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// Nhận bitmap decode xong
public final class BitmapTarget extends CustomTarget {
    public final StickerDialog dialog;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        StickerDialog.StickerListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onImageSelected(bitmap);
        }
    }

    public BitmapTarget(StickerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The bitmap is never stored here, so nothing needs releasing when the load is cleared.
     */
    @Override public void onLoadCleared(Drawable placeholder) { }
}
