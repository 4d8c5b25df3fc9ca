/*
 * Applies a color picked in ColorDialog to the FramePickerDialog2 preview; a color of 0 is ignored
 * and leaves the stored color unchanged.
 */
package app.ui;

public final class ColorChangeListener implements ColorDialog.ColorPickListener {
    public final FramePickerDialog2 host;

    public ColorChangeListener(FramePickerDialog2 host) {
        this.host = host;
    }

    @Override
    public void onColorPicked(int color) {

        if (color != 0) {
            host.color = color;
            host.applyColor(color, host.preview);
        }

    }

}
