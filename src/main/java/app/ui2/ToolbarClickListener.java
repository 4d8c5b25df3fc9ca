/*
 * One listener class shared by grid collage toolbar views. Each instance is fixed to its id at
 * construction, and that id chooses the action on every click.
 */
package app.ui2;

import android.view.View;

/**
 * id 0 opens the caption editor. Every other id calls onChangeVuongClick with the clicked view.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int id;
    public final GridCollageActivity owner;

    @Override
    public final void onClick(View view) {
        GridCollageActivity gridCollageActivity = this.owner;
        switch (this.id) {
            case 0: {
                // The caption editor opens on the activity's current caption.
                gridCollageActivity.memeTextEditor.open(gridCollageActivity.caption);
                return;
            }
            default: {
                gridCollageActivity.onChangeVuongClick(view);
                return;
            }
        }
    }

    /**
     * The constructor takes owner first and id second, the reverse of the field order.
     */
    public ToolbarClickListener(GridCollageActivity owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
