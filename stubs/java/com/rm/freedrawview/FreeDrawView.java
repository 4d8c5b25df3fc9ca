// Stand-in for the FreeDrawView library's drawing view (RiccardoMoro): finger paths with undo and redo lists.
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FreeDrawView extends View {
    /** Drawn paths, oldest first. */
    public final List<DrawnPath> paths = new ArrayList<>();
    /** Undone paths, for redo. */
    public final List<DrawnPath> canceledPaths = new ArrayList<>();
    /** True while no path is being drawn. */
    public boolean finishPath = true;

    private int paintColor = Color.BLACK;
    private float paintWidthPx;
    private DrawnPath current;
    private float lastX;
    private float lastY;

    public FreeDrawView(Context context) {
        this(context, null);
    }

    public FreeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintWidthPx = 4 * context.getResources().getDisplayMetrics().density;
    }

    public static final class DrawnPath {
        public final Path path = new Path();
        public final Paint paint;

        DrawnPath(int color, float width) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintWidthDp(float dp) {
        paintWidthPx = dp * getResources().getDisplayMetrics().density;
    }

    /** Clears the drawing and its undo history. */
    public void clearDrawAndHistory() {
        paths.clear();
        canceledPaths.clear();
        current = null;
        finishPath = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                current = new DrawnPath(paintColor, paintWidthPx);
                current.path.moveTo(x, y);
                finishPath = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    paths.add(current);
                    canceledPaths.clear();
                }
                current = null;
                finishPath = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                finishPath = true;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawnPath drawn : paths) {
            canvas.drawPath(drawn.path, drawn.paint);
        }
        if (!finishPath && current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }
}
