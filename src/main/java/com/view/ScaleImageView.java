/*
 * ImageView that keeps its drawable's aspect ratio when only one side has an exact size: after the
 * normal measure pass it works out the free side from the fixed one. LoadListener only holds a
 * reference to its enclosing view.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // With no drawable, or a drawable without an intrinsic size (a colour drawable reports -1,
        // for example), the normal measurement stands.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
            return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        boolean widthFixed = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightFixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // When both sides are EXACTLY, or neither is, the sizes from super.onMeasure are kept.
        if (widthFixed && !heightFixed) {
            // Example: an exact width of 300 with a 600x400 drawable gives a height of 300*400/600
            // = 200, using integer division, and an AT_MOST height bound caps it.
            height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightFixed && !widthFixed) {
            // The mirror case: an exact height of 200 with a 600x400 drawable gives a width of
            // 200*600/400 = 300.
            width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        // Replaces the size that super.onMeasure set with the adjusted one.
        setMeasuredDimension(width, height);
    }

    public class LoadListener {
        public final ScaleImageView outer = ScaleImageView.this;
    }
}
