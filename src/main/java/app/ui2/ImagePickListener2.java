/*
 * Forwards an item picked in a RandomDialog to loadImage on the owner AlbumItemListener's own
 * owner, ignoring the position.
 */
package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

// 图片选择监听。
public final class ImagePickListener2 implements RandomDialog.ItemPickListener {
    public final AlbumItemListener owner;

    public ImagePickListener2(AlbumItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int position, BorderItem item) {
        owner.owner.loadImage(item);
    }
}
