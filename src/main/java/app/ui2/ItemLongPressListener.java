/*
 * Acts on a plain click: for an unlocked item it opens the item picker, and ImagePickListener
 * hands the pick to the screen's loadImage. Long clicks and index changes do nothing.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import com.bean.ToolItem;
import app.util.AppKeyProvider;

// 工具的点击监听器
public final class ItemLongPressListener implements ToolItem.FrameItemListener {
    public final BaseEditorActivity screen;

    public ItemLongPressListener(BaseEditorActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // Locked items return at once, so no picker opens for them.
        if (!toolItem.unlocked) return;
        AppKeyProvider.showItemPicker(
                screen.activity,
                toolItem,
                new ImagePickListener(this));
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        // 不处理
    }

    @Override
    public void onIndexChanged(int index) {
        // 不处理
    }
}
