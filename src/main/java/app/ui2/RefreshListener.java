/*
 * Quality dialog callbacks for the editor. Only reset does any work: it refreshes every tool item
 * and redraws the tool grid.
 */
package app.ui2;

import editor.BaseEditorActivity;
import java.util.ArrayList;

import app.ui.QualityDialog;
import app.painting.ToolAdapter;

import com.bean.ToolItem;

public final class RefreshListener implements QualityDialog.QualityListener {

    public final BaseEditorActivity screen;

    public RefreshListener(BaseEditorActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onQualitySelected(int index) {
        // no-op
    }

    @Override
    public void onReset() {
        // The cast assumes toolItems holds ToolItem objects. Each item refreshes from the base
        // context, and then the grid's ToolAdapter is notified so it rebinds them.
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
