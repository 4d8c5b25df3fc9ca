package app.ui2;

import android.view.View;

import com.bean.ToolItem;
import j4.AppKeyProvider;

// 工具项点击监听器（属于栏而非按钮）。
public final class ItemClickListener2 implements ToolItem.FrameItemListener {
    public final BasePhotoActivity screen;

    public ItemClickListener2(BasePhotoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // Unowned items are ignored; owned ones go through the unlock check with FramePickListener
        // as the pick handler.
        if (!toolItem.owned) return;
        AppKeyProvider.requireUnlock(
                screen.activity,
                toolItem,
                new FramePickListener(this));
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        // 不处理
    }

    @Override
    public void onIndexSelected(int index) {
        // 不处理
    }
}
