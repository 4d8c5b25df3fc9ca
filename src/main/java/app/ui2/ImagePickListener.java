/*
 * Passes the BorderItem picked in the RandomDialog opened by ItemLongPressListener to the screen's
 * loadImage; the position is not used.
 */
package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

// 工具点击监听类（属于某一个底栏项）。
public final class ImagePickListener implements RandomDialog.ItemPickListener {
    public final ItemLongPressListener owner;

    public ImagePickListener(ItemLongPressListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int position, BorderItem item) {
        owner.screen.loadImage(item);
    }
}
