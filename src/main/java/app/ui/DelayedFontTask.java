/*
 * Finishes a font choice after a delay by passing the typeface, index and name to the picker's
 * listener and then dismissing the picker.
 */
package app.ui;

import android.graphics.Typeface;

import app.util.ActivityUtils;

public final class DelayedFontTask implements Runnable {
    public final FontPickerDialog.FontAdapter holder;
    public final Typeface typeface;
    public final int index;
    public final String name;

    public DelayedFontTask(int index, Typeface typeface, FontPickerDialog.FontAdapter holder, String name) {
        super();
        this.holder = holder;
        this.typeface = typeface;
        this.index = index;
        this.name = name;
    }

    @Override
    public final void run() {
        FontPickerDialog dialog = this.holder.dialog;
        // The task runs 100 ms after the click, so the picker may have closed or the activity
        // finished meanwhile; in that case nothing is reported.
        if (!dialog.isShowing() || dialog.activity.isFinishing()) {
            return;
        }

        dialog.listener.onFontSelected(this.typeface, this.index, this.name);
        ActivityUtils.dismissDialog(dialog);
    }
}
