/*
 * Tool item listener whose long click shows the editor's caption view and opens memeTextEditor on
 * it; clicks and index changes are ignored.
 */
package app.ui2;

import android.view.View;

import com.bean.ToolItem;

// 按钮组使用的事件。
public final class EditorVisibilityListener implements ToolItem.FrameItemListener {

    public final GridCollageActivity editor;

    public EditorVisibilityListener(GridCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // 不处理
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        editor.caption.setVisibility(View.VISIBLE);
        editor.memeTextEditor.open(editor.caption);
    }

    @Override
    public void onIndexChanged(int index) {
        // 不处理
    }
}
