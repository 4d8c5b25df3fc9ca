/*
 * PaidDialog callback for the collage editor: accepting refreshes every tool item and redraws
 * listFunction, a used trial opens the item through showOverlayDialog, and declining leaves
 * everything as is.
 */
package app.ui2;

import app.ui.PaidDialog;
import com.bean.ToolItem;
import app.painting.ToolAdapter;

public final class PhotoFrameSaveCallback implements PaidDialog.PaidDialogListener {
    // 主容器与目标项。
    public final GridCollageActivity editor;
    public final ToolItem item;

    public PhotoFrameSaveCallback(GridCollageActivity editor, ToolItem item) {
        this.editor = editor;
        this.item = item;
    }

    @Override
    public void onAccept() {
        // 刷新各项状态并刷新列表。
        for (ToolItem f : editor.toolItems) {
            f.refresh(editor.getBaseContext());
        }
        ((ToolAdapter) (editor.listFunction.getAdapter())).notifyDataSetChanged();
    }

    @Override
    public void onDecline() {
        // Nothing
    }

    @Override
    public void onTrialUsed() {
        editor.showOverlayDialog(item);
    }
}
