package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;
import j3.LoadError;
import y3.ImageLoadListener;

// 根据已有参数载入。
public final class ImageLoadCallback2 implements ImageLoadListener<Drawable> {
    // 主容器与载入的名称。
    public final PhotoEditorActivity editor;
    public final String name;

    // 构造函数。
    public ImageLoadCallback2(PhotoEditorActivity editor, String name) {
        this.editor = editor;
        this.name = name;
    }

    /**
     * The name is stored only on success, at the current selection index; that index must already
     * exist, as set() does not grow the list.
     */
    @Override
    public void onResourceReady(Drawable resource) {
        // 记录路径。
        editor.frameNames.set(editor.selection.index, name);
        // 隐藏界面载入。
        e0_2.m(editor.loadingView, View.GONE);
    }

    @Override
    public void onLoadFailed(LoadError errorDrawable) {
        // 隐藏界面载入。
        e0_2.m(editor.loadingView, View.GONE);
    }
}
