// Stand-in for the ColorWheel library's wheel (antonpopoff): picks hue and saturation on an HSV disc.
package com.github.antonpopoff.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import callback.ResultFunction;

public class ColorWheel extends View {
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private int rgb = Color.WHITE;
    private ResultFunction colorChangeListener;

    public ColorWheel(Context context) {
        super(context);
    }

    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRgb(int rgb) {
        this.rgb = rgb | 0xFF000000;
        Color.colorToHSV(this.rgb, hsv);
        invalidate();
    }

    public int getRgb() {
        return rgb;
    }

    public void setColorChangeListener(ResultFunction listener) {
        this.colorChangeListener = listener;
    }

    private float radius() {
        return Math.max(0, Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || radius() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        float dx = event.getX() - centerX();
        float dy = event.getY() - centerY();
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        hsv[0] = hue < 0 ? hue + 360f : hue;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        hsv[2] = 1f;
        rgb = Color.HSVToColor(hsv);
        invalidate();
        if (colorChangeListener != null) {
            colorChangeListener.apply(rgb);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        if (radius == 0) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader radial = new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, radius, wheelPaint);
        double angle = Math.toRadians(hsv[0]);
        float tx = cx + (float) (Math.cos(angle) * hsv[1] * radius);
        float ty = cy + (float) (Math.sin(angle) * hsv[1] * radius);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(rgb);
        float thumb = radius / 10f;
        canvas.drawCircle(tx, ty, thumb, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(tx, ty, thumb, thumbPaint);
    }
}
