/*
 * Opens the grid collage's text edit dialog, styled from the border item picked in RandomDialog.
 */
package app.ui2;

import app.ui.RandomDialog;
import app.ui.TextEditDialog;
import com.bean.BorderItem;

public final class PhotoPickListener2 implements RandomDialog.ItemPickListener {
    public final PhotoItemListener parent;

    @Override
    public void onItemPicked(int index, BorderItem borderItem) {
        GridCollageActivity gridCollageActivity = this.parent.owner;
        // The dialog is created on the first pick and reused on later ones. show runs before
        // setStyle, so the style is applied to a visible dialog. The index is not used.
        if (gridCollageActivity.textEditDialog == null) {
            gridCollageActivity.textEditDialog = new TextEditDialog(gridCollageActivity, new BitmapLoadCallback(gridCollageActivity));
        }
        gridCollageActivity.textEditDialog.show();
        gridCollageActivity.textEditDialog.setStyle(borderItem);
    }

    public PhotoPickListener2(PhotoItemListener parent) {
        this.parent = parent;
    }
}
