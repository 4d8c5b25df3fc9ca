/*
 * Gives a view press feedback: it installs itself as the touch listener, shrinks the view to 90%
 * over 80 ms on press, and restores it on release or cancel.
 */
package app.effect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ViewEffect implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    public ViewEffect(View view) {
        view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).start();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start();
        }
        // Leaving the event unconsumed lets the view's own click handling still run.
        return false;
    }
}
