/*
 * Handles a reset click in the two-color picker. It restores both wheels to the dialog's stored
 * start and end colors, or reports unset colors to the listener.
 */
package app.ui;

import android.view.View;

import com.github.antonpopoff.colorwheel.ColorWheel;

public final class ColorResetListener implements View.OnClickListener {

    public final ColorPickerDialog state;

    public final ColorWheel wheel1;
    public final ColorWheel wheel2;

    public ColorResetListener(
            ColorPickerDialog state,
            ColorWheel wheel1,
            ColorWheel wheel2
    ) {
        this.state = state;
        this.wheel1 = wheel1;
        this.wheel2 = wheel2;
    }

    @Override
    public final void onClick(View v) {
        // -10 marks a color that has not been set
        if (state.startColor != -10 && state.endColor != -10) {
            wheel1.setRgb(state.startColor);
            wheel2.setRgb(state.endColor);
        } else {
            // When either color is still the -10 marker, the listener receives -10 for both colors
            // along with the current vertical flag.
            state.listener.onColorChanged(
                    -10,
                    -10,
                    state.vertical
            );
        }
    }
}
