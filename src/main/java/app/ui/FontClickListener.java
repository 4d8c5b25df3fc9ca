/*
 * Handles a tap on a font row: marks it selected, redraws the list, plays the press animation,
 * then has a DelayedFontTask report the font and close the picker.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

public final class FontClickListener implements View.OnClickListener {
    public final FontPickerDialog.FontAdapter holder;
    public final int index;
    public final Typeface typeface;
    public final String name;

    public FontClickListener(int index, Typeface typeface, FontPickerDialog.FontAdapter holder, String name) {
        super();
        this.holder = holder;
        this.index = index;
        this.typeface = typeface;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        FontPickerDialog.FontAdapter holder = this.holder;
        FontPickerDialog dialog = holder.dialog;
        dialog.selectedIndex = this.index;
        dialog.adapter.notifyDataSetChanged();
        view.startAnimation(AnimationUtils.loadAnimation(holder.dialog.activity, R.anim.scale_press));
        // 0x64 is a 100 ms delay on the main thread, which leaves the new highlight and animation
        // visible before the dialog closes.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedFontTask(this.index, this.typeface, holder, this.name), 0x64);
    }
}
