/*
 * TextView that can paint its text with a linear gradient. setGradientArray stores the colours,
 * and onSizeChanged rebuilds the shader whenever the size changes, because the gradient spans the
 * full width or height. gradientVertical chooses the direction, and defaultTextColor holds the
 * colour the view had when it was created.
 */
package com.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class MemeTextView extends TextView {
    public boolean gradientVertical;
    public int defaultTextColor;
    private int[] gradientArray;

    public MemeTextView(Context context) {
        super(context);
        defaultTextColor = getCurrentTextColor();
    }

    public MemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super, so a textColor set in XML is already applied.
        defaultTextColor = getCurrentTextColor();
    }

    public MemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTextColor = getCurrentTextColor();
    }

    public void setGradientArray(int[] colors) {
        gradientArray = colors;
        // Before the first layout getWidth and getHeight return 0, which gives a zero-length
        // gradient until onSizeChanged rebuilds it.
        applyGradient(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(w, h);
    }

    private void applyGradient(int width, int height) {
        // With fewer than two colours the shader is removed and the plain text colour shows again;
        // LinearGradient needs at least two colours.
        if (gradientArray == null || gradientArray.length < 2) {
            getPaint().setShader(null);
            return;
        }
        // A horizontal gradient runs from (0,0) to (width,0) and a vertical one to (0,height). On
        // a view 200 wide the horizontal gradient ends at x=200; null positions spread the colours
        // evenly, and CLAMP repeats the edge colours beyond the ends.
        float endX = gradientVertical ? 0 : width;
        float endY = gradientVertical ? height : 0;
        getPaint().setShader(new LinearGradient(0, 0, endX, endY, gradientArray, null, Shader.TileMode.CLAMP));
    }
}
