/*
 * A long click starts a drag with empty clip data and the view's shadow. It passes the view itself
 * as local state, which DragListener reads back as the dragged PhotoView.
 */
package app.ui2;

import android.content.ClipData;
import android.view.View;

public final class DragStarter implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
