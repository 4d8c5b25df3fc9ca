// Stand-in part shared by the RubberSeekBar and TickSeekBar stand-ins: a horizontal slider over whole values.
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags map the touch x across the track, which is inset by padding and thumb radius, to a whole
 * value; for example, with a 0..100 range and x at 25.6% of the track the value becomes 26.
 * onValueChanged fires only when the rounded value changes, and onTrackingStart and onTrackingStop
 * bracket each gesture. setValue clamps to min..max, and a disabled view ignores touches.
 */
public abstract class SliderView extends View {
    private float min = 0f;
    private float max = 100f;
    private float value;
    private final float radiusDp;
    private final int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected SliderView(Context context, AttributeSet attrs, float radiusDp, int color) {
        super(context, attrs);
        this.radiusDp = radiusDp;
        this.color = color;
    }

    protected abstract void onTrackingStart();

    protected abstract void onValueChanged(int value);

    protected abstract void onTrackingStop();

    protected void setMinValue(float min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setValue(value);
    }

    protected void setMaxValue(float max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setValue(value);
    }

    protected void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    protected int roundedValue() {
        return Math.round(value);
    }

    private float thumbRadius() {
        return radiusDp * getResources().getDisplayMetrics().density;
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
                onTrackingStart();
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                onTrackingStop();
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - left) / width));
        int before = roundedValue();
        value = Math.round(min + fraction * (max - min));
        invalidate();
        if (roundedValue() != before) {
            onValueChanged(roundedValue());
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
        float fraction = max == min ? 0 : (value - min) / (max - min);
        float x = left + fraction * (right - left);
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(color);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }
}
