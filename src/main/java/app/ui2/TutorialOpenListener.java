/*
 * Opens TutorialActivity from the tool bar; click and long click do the same, passing INDEX 1 and
 * HIDERG true as extras. The intent is built on editor.activity but started through the editor
 * itself.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.bean.ToolItem;
import com.main.TutorialActivity;

// 打开教程页面
public final class TutorialOpenListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity editor;

    public TutorialOpenListener(GridCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        onItemLongClick(view, toolItem);
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        GridCollageActivity outer = editor; // 主容器。
        Intent intent = new Intent(outer.activity, TutorialActivity.class);
        intent.putExtra("INDEX", 1);
        intent.putExtra("HIDERG", true);
        outer.startActivity(intent);
    }

    @Override
    public void onIndexChanged(int index) {
        // 不处理
    }
}
