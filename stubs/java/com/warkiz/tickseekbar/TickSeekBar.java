// Stand-in for the TickSeekBar library's seek bar (warkiz): a horizontal slider over a float range.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.common.Listener;
import slider.SliderView;

public class TickSeekBar extends SliderView {
    private Listener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 9, Color.parseColor("#009688"));
    }

    public void setMin(float min) {
        setMinValue(min);
    }

    public void setMax(float max) {
        setMaxValue(max);
    }

    public void setProgress(float progress) {
        setValue(progress);
    }

    public int getProgress() {
        return roundedValue();
    }

    public void setOnSeekChangeListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTrackingStart() {
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    @Override
    protected void onValueChanged(int value) {
        if (listener != null) {
            // The library hands onSeeking one SeekParams object; here the bar and the whole value
            // are passed separately.
            listener.onSeeking(this, value);
        }
    }

    @Override
    protected void onTrackingStop() {
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }
}
