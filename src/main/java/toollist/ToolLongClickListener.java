package toollist;

import android.view.View;

import com.bean.ToolItem;

import app.collage.BlurCollageActivity;

public final class ToolLongClickListener implements it.sephiroth.android.library.widget.c_2.d_2 {
    public final BlurCollageActivity activity;

    public ToolLongClickListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(View view, int position, long id) {
        ToolItem item = this.activity.toolItems.get(position);
        if (item.type != 9 && item.listener != null) {
            item.listener.onItemClick(view, item);
        }
    }
}
