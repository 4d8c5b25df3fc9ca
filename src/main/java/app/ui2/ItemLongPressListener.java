package app.ui2;

import android.view.View;

import com.bean.ToolItem;
import j4.AppKeyProvider;

// 工具的点击监听器
public final class ItemLongPressListener implements ToolItem.FrameItemListener {
    public final BasePhotoActivity screen;

    public ItemLongPressListener(BasePhotoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // Unowned items are ignored; owned ones go through the unlock check with
        // ImagePickListener, which loads the pick into the screen.
        if (!toolItem.owned) return;
        AppKeyProvider.requireUnlock(
                screen.activity,
                toolItem,
                new ImagePickListener(this));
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
