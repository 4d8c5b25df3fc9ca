package app.ui;

import callback.ResultFunction;
import random.RandomSource;

public final class SecondWheelCallback implements ResultFunction {
    public final ColorPickerDialog dialog;

    @Override
    public final Object apply(Object value) {
        this.dialog.secondRgb = ((int) value);
        int increaseRoll = 1;
        // Nudges the first color by one so the listener always sees a change
        int roll = RandomSource.instance.nextInt(2);
        // nextInt(2) yields only 0 or 1, so firstRgb always moves by exactly one, up or down.
        // Repeated changes can drift it.
        if (roll == 0) {
            this.dialog.firstRgb--;
        }
        else if (roll == increaseRoll) {
            this.dialog.firstRgb++;
        }

        // The listener receives the nudged first color.
        this.dialog.listener.onColorChanged(this.dialog.firstRgb, this.dialog.secondRgb, this.dialog.vertical);
        return null;
    }

    public SecondWheelCallback(ColorPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
