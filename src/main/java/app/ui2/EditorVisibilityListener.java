package app.ui2;

import android.view.View;

import com.bean.ToolItem;

// 按钮组使用的事件。
public final class EditorVisibilityListener implements ToolItem.FrameItemListener {

    public final PhotoEditorActivity editor;

    public EditorVisibilityListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // 不处理
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        // Made visible before the slide helper shows it; short clicks do nothing.
        editor.optionButton.setVisibility(View.VISIBLE);
        editor.slideHelper.show(editor.optionButton);
    }

    @Override
    public void onIndexSelected(int index) {
        // 不处理
    }
}
