/*
 * Turns a long press on a tool cell into a call on that tool's own listener, which is looked up by
 * position in the activity's toolItems.
 */
package toollist;

import android.view.View;

import com.bean.ToolItem;

import app.collage.BlurCollageActivity;
import it.sephiroth.android.library.widget.AdapterView;

public final class ToolLongClickListener implements AdapterView.OnItemLongClickListener {
    public final BlurCollageActivity activity;

    public ToolLongClickListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(View view, int position, long id) {
        // position must be a valid index into toolItems.
        ToolItem item = this.activity.toolItems.get(position);
        if (item.type != 9 && item.listener != null) {
            item.listener.onItemClick(view, item);
        }
    }
}
