/*
 * Turns seek bar moves into a live border preview: each step stores the width on the dialog and
 * rebuilds a framed copy of its bitmap, but the width is written to the preferences only when the
 * drag ends.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

/**
 * Border width of PicBorderDialog: redraws the preview and remembers the width under
 * "KEY_BORDERPic_SIZE".
 */
public final class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PicBorderDialog dialog;

    public BorderSeekListener(PicBorderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PicBorderDialog dialog = this.dialog;
        dialog.borderSize = progress;
        // The preview grows by progress pixels on every side. A 100 by 80 bitmap at progress 10
        // becomes 120 by 100, filled with the border colour, with the original drawn at (10, 10);
        // at progress 0 no border shows.
        Bitmap preview = Bitmap.createBitmap(dialog.bitmap.getWidth() + 2 * progress, dialog.bitmap.getHeight() + 2 * progress, dialog.bitmap.getConfig());
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(dialog.borderColor);
        canvas.drawBitmap(dialog.bitmap, progress, progress, null);
        dialog.previewView.setImageBitmap(preview);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Saving here rather than in onProgressChanged writes the preference once per drag.
        this.dialog.prefs.putInt("KEY_BORDERPic_SIZE", this.dialog.borderSize);
    }
}
