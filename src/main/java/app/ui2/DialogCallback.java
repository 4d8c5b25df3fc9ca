/*
 * Only a long click does anything. It switches the panel switcher to mode 1 and refreshes the
 * layer list; plain clicks and index changes are ignored.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import app.painting.LayerAdapter;
import com.bean.ToolItem;

public final class DialogCallback implements ToolItem.FrameItemListener {
    public final BaseEditorActivity activity;

    @Override
    public final void onItemClick(View view, ToolItem item) {
    }

    @Override
    public final void onItemLongClick(View view, ToolItem item) {
        BaseEditorActivity activity = this.activity;
        activity.panelSwitcher.setMode(1);
        LayerAdapter layerAdapter = activity.layerAdapter;
        // layerAdapter can be null; then only the panel mode changes.
        if (layerAdapter != null) {
            layerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    public DialogCallback(BaseEditorActivity activity) {
        this.activity = activity;
    }
}
