/*
 * Tool bar listener that, for an unlocked item, opens the item picker and routes the pick to
 * FramePickListener, which then opens the text edit dialog.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import com.bean.ToolItem;
import app.util.AppKeyProvider;

// 工具项点击监听器（属于栏而非按钮）。
public final class ItemClickListener2 implements ToolItem.FrameItemListener {
    public final BaseEditorActivity screen;

    public ItemClickListener2(BaseEditorActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // Locked items return at once, so a click on them shows nothing.
        if (!toolItem.unlocked) return;
        AppKeyProvider.showItemPicker(
                screen.activity,
                toolItem,
                new FramePickListener(this));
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
