// Stand-in for the RMSwitch library's switch (RiccardoMoro): a two-state toggle that tells its observers.
package com.rm.rmswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class RMSwitch extends View {
    /** Observers told of each change of state. */
    public List<a_2> r;
    private boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RMSwitch(Context context) {
        super(context);
    }

    /**
     * XML attributes reach only View here, so the library's own switch attributes, such as the
     * start state or colours, are ignored.
     */
    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** RMSwitchObserver */
    public interface a_2 {
        void a(boolean checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
        if (r != null) {
            for (a_2 observer : r) {
                observer.a(checked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(48 * density), widthMeasureSpec),
                resolveSize(Math.round(28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, h / 4, w, h * 3 / 4);
        paint.setColor(checked ? Color.parseColor("#80C8E6C9") : Color.LTGRAY);
        canvas.drawRoundRect(rect, h / 4, h / 4, paint);
        paint.setColor(checked ? Color.parseColor("#4CAF50") : Color.GRAY);
        float radius = h / 2;
        canvas.drawCircle(checked ? w - radius : radius, h / 2, radius, paint);
    }
}
