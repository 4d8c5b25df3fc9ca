/*
 * Links a rubber seek bar to a held image's opacity: each value change sets the image alpha, and
 * the other end callback reapplies the bar's current value.
 */
package app.util;

import com.rubberpicker.RubberSeekBar;

public final class PickerCallback implements RubberSeekBar.a_2 {
    public final ImageHolder holder;

    public PickerCallback(ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(RubberSeekBar seekBar, int value) {
        if (holder.image != null) {
            // Each step lowers alpha by two: value 0 keeps full opacity 255, value 100 gives 55.
            holder.image.setImageAlpha(255 - value * 2);
        }
    }

    @Override
    public final void c(RubberSeekBar seekBar) {
        b(seekBar, seekBar.getCurrentValue());
    }
}
