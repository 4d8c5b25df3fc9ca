package app.ui2;

import java.util.ArrayList;

import app.ui.QualityDialog;
import app.painting.ToolAdapter;

import com.bean.ToolItem;

/**
 * Applying the quality dialog refreshes every tool item and redraws the grid. Select and cancel
 * change nothing.
 */
public final class RefreshListener implements QualityDialog.QualityListener {

    public final BasePhotoActivity screen;

    public RefreshListener(BasePhotoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onSelect(int index) {
        // no-op
    }

    @Override
    public void onApply() {
        for (ToolItem item : (ArrayList<ToolItem>) screen.toolItems) {
            item.refresh(screen.getBaseContext());
        }
        ((ToolAdapter) screen.toolGrid.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
