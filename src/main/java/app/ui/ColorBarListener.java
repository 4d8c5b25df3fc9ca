package app.ui;

import com.divyanshu.colorseekbar.ColorSeekBar;

import app.graphics.ColorMath;

/**
 * Colour bar of ColorDialog: the chosen colour goes to the listener like a swatch tap.
 */
public final class ColorBarListener implements ColorSeekBar.OnColorChangeListener {
    public final ColorDialog dialog;

    public ColorBarListener(ColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onColorChangeListener(int color) {
        ColorDialog dialog = this.dialog;
        dialog.selectedColor = color;
        if (dialog.listener != null) {
            dialog.listener.onColorPicked(dialog.showAlpha ? ColorMath.withAlpha(color, dialog.alphaBar.getProgress()) : color);
        }
    }
}
