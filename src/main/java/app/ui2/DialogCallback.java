package app.ui2;

import android.view.View;

import app.painting.LayerAdapter;
import com.bean.ToolItem;

public final class DialogCallback implements ToolItem.FrameItemListener {
    public final PhotoFragment activity;

    @Override
    public final void onItemSelected(View view, ToolItem item) {
    }

    /**
     * Switches the panel to mode 1 and redraws the layer list when an adapter exists. Selection
     * and index changes do nothing.
     */
    @Override
    public final void onItemRefresh(View view, ToolItem item) {
        PhotoFragment photoFragment = this.activity;
        photoFragment.panelSwitcher.setMode(1);
        LayerAdapter layerAdapter = photoFragment.layerAdapter;
        if (layerAdapter != null) {
            layerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    public DialogCallback(PhotoFragment photoFragment) {
        this.activity = photoFragment;
    }
}
