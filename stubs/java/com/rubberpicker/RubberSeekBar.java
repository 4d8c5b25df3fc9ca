// Stand-in for the RubberPicker library's RubberSeekBar: a horizontal slider over whole values.
package com.rubberpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import slider.SliderView;

public class RubberSeekBar extends SliderView {
    private a_2 listener;

    public RubberSeekBar(Context context) {
        this(context, null);
    }

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 10, Color.parseColor("#FF4081"));
    }

    /** OnRubberSeekBarChangeListener: a = start of touch, b = value changed, c = end of touch. */
    public interface a_2 {
        /**
         * Unlike the library's start-of-touch callback, this one is given no seek bar, and b
         * carries no flag for whether the user made the change.
         */
        void a();

        void b(RubberSeekBar seekBar, int value);

        void c(RubberSeekBar seekBar);
    }

    public void setMin(int min) {
        setMinValue(min);
    }

    public void setMax(int max) {
        setMaxValue(max);
    }

    public void setCurrentValue(int value) {
        setValue(value);
    }

    public int getCurrentValue() {
        return roundedValue();
    }

    public void setOnRubberSeekBarChangeListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onTrackingStart() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected void onValueChanged(int value) {
        if (listener != null) {
            listener.b(this, value);
        }
    }

    @Override
    protected void onTrackingStop() {
        if (listener != null) {
            listener.c(this);
        }
    }
}
