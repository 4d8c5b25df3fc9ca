// Stand-in for the pull-down-to-dismiss layout library: drags its content down and reports the pull.
package com.layout.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullDownLayout extends FrameLayout {
    private final int touchSlop;
    private Callback callback;
    private float startY;
    private boolean pulling;

    public PullDownLayout(Context context) {
        this(context, null);
    }

    public PullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface Callback {
        default void onPullStart() {
        }

        default void onPull(float progress) {
        }

        default void onPullCancel() {
        }

        default void onPullComplete() {
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && event.getY() - startY > touchSlop && content() != null) {
                    pulling = true;
                    if (callback != null) {
                        callback.onPullStart();
                    }
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (!pulling || content == null) {
            return super.onTouchEvent(event);
        }
        float dy = Math.max(0, event.getY() - startY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy);
                if (callback != null) {
                    callback.onPull(getHeight() == 0 ? 0 : Math.min(1f, dy / getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                content.animate().translationY(0).start();
                if (callback != null) {
                    if (dy > getHeight() / 4f) {
                        callback.onPullComplete();
                    } else {
                        callback.onPullCancel();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
