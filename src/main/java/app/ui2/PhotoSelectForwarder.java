package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

/**
 * Hands the picked item to the grid activity's applyItem. The index is ignored.
 */
public final class PhotoSelectForwarder implements RandomDialog.ItemPickListener {
    public final PhotoItemClickListener owner;

    public PhotoSelectForwarder(PhotoItemClickListener photoItemClickListener) {
        this.owner = photoItemClickListener;
    }

    @Override
    public void onItemPicked(int n, BorderItem borderItem) {
        this.owner.owner.loadPhotoItem(borderItem);
    }
}
