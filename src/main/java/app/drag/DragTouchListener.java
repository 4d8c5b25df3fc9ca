/*
 * Moves, scales and rotates the touched view. Single-finger movement shifts it by raw screen
 * deltas, and a second finger starts a pinch measured against the distance, angle, scale and
 * rotation captured at that moment. The optional callback hears about the drag's start and end.
 */
package app.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import drag.DragController;

public final class DragTouchListener implements View.OnTouchListener {
    public final DragController controller;
    public final DragController.DragCallback callback;
    private float lastX;
    private float lastY;
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public DragTouchListener(DragController controller, DragController.DragCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning false while disabled lets the touch reach other handlers; every other path
        // returns true, so the rest of the gesture keeps arriving here.
        if (!controller.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (callback != null) {
                    callback.onDragStart((ImageView) view);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the pinch baseline; a third finger leaves it
                // unchanged.
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // startDistance is zero outside a pinch, which selects plain dragging and guards
                // the division. Example: fingers 100 px apart at start and 150 px now, with start
                // scale 1, give scale 1.5.
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    float scale = startScale * distance(event) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(event) - startAngle);
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                // Tracked on every move, pinch or not, so each drag delta is measured from the
                // previous event.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger ends the pinch, and further moves fall back to dragging.
                startDistance = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startDistance = 0;
                if (callback != null) {
                    callback.onDragEnd((ImageView) view);
                }
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
