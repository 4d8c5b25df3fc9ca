/*
 * A full-screen, undimmed dialog that hosts one `RubberSeekBar`. Its range and starting value are
 * fixed at construction, and its changes are forwarded to the supplied seek listener. Two
 * surrounding views are wired to shared click dispatchers, and `dismiss` notifies the dismiss
 * listener afterward.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.atsdev.babyphotomontage.R;
import com.rubberpicker.RubberSeekBar;

import app.util.ActivityUtils;

public final class SeekBarDialog extends Dialog {
    public static final int NO_VALUE = 0;
    public final RubberSeekBar.a_2 seekListener;
    public final SeekBarDismissListener dismissListener;
    public final int initialValue;
    public final int minValue;
    public final int maxValue;

    /**
     * The values are only stored here. They are applied to the seek bar in `onCreate`, when the
     * dialog is first shown.
     */
    public SeekBarDialog(Activity activity, int current, int minVal, int maxVal, SeekBarDismissListener listener, RubberSeekBar.a_2 seekListener) {
        super(activity, R.style.DialogTheme);
        this.seekListener = seekListener;
        this.dismissListener = listener;
        this.initialValue = current;
        this.minValue = minVal;
        this.maxValue = maxVal;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_seekbar);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        ActivityUtils.setDimAmount(this, 0.0F);
        RubberSeekBar seekBar = this.findViewById(R.id.seekBar);
        // The minimum and maximum are set before the current value, so the starting value is
        // placed against the final range.
        seekBar.setMin(this.minValue);
        seekBar.setMax(this.maxValue);
        seekBar.setCurrentValue(this.initialValue);
        // Every change on the bar goes straight to the caller's listener. This dialog keeps no
        // copy of the value.
        seekBar.setOnRubberSeekBarChangeListener(this.seekListener);
        View outsideView = this.findViewById(R.id.view);
        if (outsideView != null) {
            // Both optional views are wired only if the layout contains them. Their actions come
            // from the dispatcher classes, selected by kinds 6 and 4.
            outsideView.setOnClickListener(new MultiClickListener(6, this));
        }

        View secondView = this.findViewById(R.id.view2);
        if (secondView != null) {
            secondView.setOnClickListener(new ClickDispatcher(4, this));
        }

        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public final void dismiss() {
        // The window is dismissed first, and then the optional listener is told.
        super.dismiss();
        SeekBarDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }

    }

    public static interface SeekBarDismissListener {
        void onDismiss();
    }
}
