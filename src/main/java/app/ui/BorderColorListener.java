/*
 * Stores a picked border color in the dialog and its prefs, then previews it by drawing the
 * dialog's bitmap onto a larger canvas filled with that color.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

public final class BorderColorListener implements ColorDialog.ColorPickListener {

    public final PicBorderDialog dialog;

    public final TextView colorView;

    public BorderColorListener(PicBorderDialog frame, TextView preview) {
        this.dialog = frame;
        this.colorView = preview;
    }

    @Override
    public void onColorPicked(int color) {
        PicBorderDialog frame = this.dialog;
        frame.borderColor = color;
        frame.prefs.putInt("KEY_BORDERPic_COLOR", color);
        this.colorView.setBackgroundColor(frame.borderColor);
        // Each side grows by borderSize: a 100x80 bitmap with borderSize 10 gives 120x100, drawn
        // at (10,10) so a 10 px band of color frames it. frame.bitmap itself is not changed.
        int width = frame.bitmap.getWidth() + (frame.borderSize * 2);
        int height = frame.bitmap.getHeight() + (frame.borderSize * 2);
        Bitmap bmOverlay = Bitmap.createBitmap(width, height, frame.bitmap.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawColor(frame.borderColor);
        canvas.drawBitmap(frame.bitmap, (float) frame.borderSize, (float) frame.borderSize, null);
        frame.previewView.setImageBitmap(bmOverlay);
    }
}
