package app.ui;

public final class ColorChangeListener implements ColorDialog.ColorPickListener {
    public final FramePickerDialog2 host;

    public ColorChangeListener(FramePickerDialog2 host) {
        this.host = host;
    }

    @Override
    public void onColorPicked(int color) {

        if (color != 0) {
            FramePickerDialog2 f2 = host;
            f2.color = color;
            f2.applyColor(color, f2.preview);
        }

    }

}
