// Stand-in for the FitButton library's FitButton (nikartm): a rounded button with an icon and a label.
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class FitButton extends LinearLayout {
    private static final int[] ATTRS = sorted(android.R.attr.text, android.R.attr.textColor,
            android.R.attr.textSize, android.R.attr.src);

    public final DrawManager k = new DrawManager();
    private final ImageView iconView;
    private final TextView labelView;
    private final GradientDrawable background = new GradientDrawable();
    private final float density;
    private int buttonColor = Color.parseColor("#3F51B5");
    private int borderColor = Color.WHITE;
    private float borderWidthDp;

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int pad = Math.round(8 * density);
        setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence text = a.getText(index(android.R.attr.text));
            if (text != null) {
                labelView.setText(text);
            }
            if (a.hasValue(index(android.R.attr.textColor))) {
                labelView.setTextColor(a.getColor(index(android.R.attr.textColor), Color.WHITE));
            }
            if (a.hasValue(index(android.R.attr.textSize))) {
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(index(android.R.attr.textSize), 0));
            }
            Drawable icon = a.getDrawable(index(android.R.attr.src));
            if (icon != null) {
                setIcon(icon);
            }
            a.recycle();
        }
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            buttonColor = ((android.graphics.drawable.ColorDrawable) getBackground()).getColor();
        }
        background.setCornerRadius(6 * density);
        applyBackground();
        setBackground(background);
    }

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    private void applyBackground() {
        int color = buttonColor;
        if (isPressed() && !k.a().C && Color.alpha(color) != 0) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hsv[2] *= 0.8f;
            color = Color.HSVToColor(Color.alpha(color), hsv);
        }
        background.setColor(color);
        background.setStroke(Math.round(borderWidthDp * density), borderColor);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (background != null) {
            applyBackground();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyBackground();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    /** Sets the label from a string resource. */
    public void setText(int resId) {
        labelView.setText(resId);
    }

    public void setText(String text) {
        labelView.setText(text);
    }

    public CharSequence getText() {
        return labelView.getText();
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        applyBackground();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public void setTextColor(int color) {
        labelView.setTextColor(color);
    }

    /** Sets the border width in dp. */
    public void setBorderWidth(float widthDp) {
        borderWidthDp = widthDp;
        applyBackground();
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public static final class DrawManager {
        private final Model model = new Model();

        public Model a() {
            return model;
        }
    }

    public static final class Model {
        /** Flat: the pressed state no longer darkens the button. */
        public boolean C;
    }
}
