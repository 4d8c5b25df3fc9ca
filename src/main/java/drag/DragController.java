/*
 * Keeps track of draggable views and gives each a DragTouchListener that reports to a
 * DragCallback. DragListener maps the two drag callbacks onto onSelected and onReleased through
 * default methods, and Callback adds nothing to DragCallback.
 */
package drag;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import app.drag.DragTouchListener;

public final class DragController {
    public boolean enabled;
    /**
     * Holds each registered view in the order it was registered; registering the same view twice
     * adds it twice and replaces its touch listener.
     */
    public final ArrayList<View> views = new ArrayList<>();

    public final void register(ImageView view, DragCallback callback) {
        views.add(view);
        view.setOnTouchListener(new DragTouchListener(this, callback));
    }

    public final void attach(ImageView view, DragCallback callback) {
        register(view, callback);
    }

    public interface DragCallback {
        void onDragStart(ImageView view);

        void onDragEnd(ImageView view);
    }

    public interface Callback extends DragCallback {
    }

    public interface DragListener extends DragCallback {
        void onSelected(ImageView view);

        void onReleased(ImageView view);

        /**
         * Default bridge methods: a drag start is reported as onSelected and a drag end as
         * onReleased, so an implementer overrides only those two.
         */
        @Override
        default void onDragStart(ImageView view) {
            onSelected(view);
        }

        @Override
        default void onDragEnd(ImageView view) {
            onReleased(view);
        }
    }
}
