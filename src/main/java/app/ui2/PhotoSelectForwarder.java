package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

/**
 * Hands the picked item to the grid activity's loadPhotoItem. The index is ignored.
 */
public final class PhotoSelectForwarder implements RandomDialog.ItemPickListener {
    public final PhotoItemClickListener owner;

    public PhotoSelectForwarder(PhotoItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int index, BorderItem borderItem) {
        this.owner.owner.loadPhotoItem(borderItem);
    }
}
