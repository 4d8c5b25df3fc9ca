package app.ui;

import android.util.TypedValue;

import com.google.android.gms.internal.ads.vc0;
import com.rubberpicker.RubberSeekBar;

/**
 * b applies the seek bar value to the text. c applies it too and also stores it under
 * "KEY_TEXTSIZE" + vc0.captionTheme.
 */
public final class TextSizeListener implements RubberSeekBar.a_2 {
    public final TextEditDialog target;

    @Override
    public final void a() {
    }

    @Override
    public final void b(final RubberSeekBar seekBar, final int newValue) {
        this.target.fontSize = seekBar.getCurrentValue();
        // The size is in sp, so it follows the system font scale.
        this.target.textInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.target.fontSize);
    }

    @Override
    public final void c(final RubberSeekBar seekBar) {
        this.target.fontSize = seekBar.getCurrentValue();
        this.target.textInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.target.fontSize);
        this.target.prefs.putInt("KEY_TEXTSIZE" + vc0.captionTheme, this.target.fontSize);
    }

    public TextSizeListener(TextEditDialog target) {
        this.target = target;
    }
}
