// Stand-in for the RubberPicker library's RubberSeekBar: a horizontal slider over whole values.
package com.rubberpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RubberSeekBar extends View {
    private int min = 0;
    private int max = 100;
    private int currentValue;
    private a_2 listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RubberSeekBar(Context context) {
        super(context);
    }

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** OnRubberSeekBarChangeListener: a = start of touch, b = value changed, c = end of touch. */
    public interface a_2 {
        void a();

        void b(RubberSeekBar seekBar, int value);

        void c(RubberSeekBar seekBar);
    }

    public void setMin(int min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setCurrentValue(currentValue);
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setCurrentValue(currentValue);
    }

    public void setCurrentValue(int value) {
        currentValue = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setOnRubberSeekBarChangeListener(a_2 listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private int valueAt(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - left) / width));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.a();
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (listener != null) {
                    listener.c(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x) {
        int value = valueAt(x);
        if (value != currentValue) {
            currentValue = value;
            invalidate();
            if (listener != null) {
                listener.b(this, value);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(thumbRadius() * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = thumbRadius();
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        float fraction = max == min ? 0 : (currentValue - min) / (float) (max - min);
        float x = left + fraction * (right - left);
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.parseColor("#FF4081"));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }
}
