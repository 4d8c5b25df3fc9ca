package app.ui2;

import android.view.View;

/**
 * id 0 confirms the editor's current selection. Every other id calls onChangeVuongClick with the
 * clicked view.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int id;
    public final GridCollageActivity owner;

    @Override
    public final void onClick(View view) {
        int n = this.id;
        GridCollageActivity gridCollageActivity = this.owner;
        switch (n) {
            case 0: {
                gridCollageActivity.memeTextEditor.open(gridCollageActivity.caption);
                return;
            }
            default: {
                gridCollageActivity.onChangeVuongClick(view);
                return;
            }
        }
    }

    public ToolbarClickListener(GridCollageActivity gridCollageActivity, int n) {
        this.id = n;
        this.owner = gridCollageActivity;
    }
}
