package app.ui;

import callback.ResultFunction;

public final class SecondWheelCallback implements ResultFunction {
    public final ColorPickerDialog dialog;

    @Override
    public final Object apply(Object value) {
        // Stored before notifying, so the listener gets the new second color with the current
        // first one, as FirstWheelCallback does the other way round.
        this.dialog.secondRgb = ((int) value);

        this.dialog.listener.onColorChanged(this.dialog.firstRgb, this.dialog.secondRgb, this.dialog.vertical);
        return null;
    }

    public SecondWheelCallback(ColorPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
