/*
 * Stores the first wheel's new color in the dialog, then reports it to the listener with the
 * current second color and direction.
 */
package app.ui;

import callback.ResultFunction;

public final class FirstWheelCallback implements ResultFunction {
    public final ColorPickerDialog dialog;

    @Override
    public final Object apply(Object value) {
        this.dialog.firstRgb = ((int) value);

        this.dialog.listener.onColorChanged(this.dialog.firstRgb, this.dialog.secondRgb, this.dialog.vertical);
        return null;
    }

    public FirstWheelCallback(ColorPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
