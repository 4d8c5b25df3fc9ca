package app.ui2;

import app.ui.RandomDialog;
import app.ui.TextEditDialog;
import com.bean.BorderItem;

public final class PhotoPickListener2 implements RandomDialog.ItemPickListener {
    public final PhotoItemListener parent;

    @Override
    public void onItemSelected(int n, BorderItem borderItem) {
        GridCollageActivity gridCollageActivity = this.parent.owner;
        // The text dialog is created once and reused. Each pick shows it and then applies the
        // picked style.
        if (gridCollageActivity.textDialog == null) {
            gridCollageActivity.textDialog = new TextEditDialog(gridCollageActivity, new FontEditListener(gridCollageActivity));
        }
        gridCollageActivity.textDialog.show();
        gridCollageActivity.textDialog.setStyle(borderItem);
    }

    public PhotoPickListener2(PhotoItemListener photoItemListener) {
        this.parent = photoItemListener;
    }
}
