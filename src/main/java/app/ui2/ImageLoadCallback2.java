/*
 * Glide listener for loading a photo into the editor's selected slot. On success it records name
 * as that slot's path in selectedPaths, and on either outcome it hides the progress bar.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

// 根据已有参数载入。
public final class ImageLoadCallback2 implements RequestListener<Drawable> {
    // 主容器与载入的名称。
    public final GridCollageActivity editor;
    public final String name;

    // 构造函数。
    public ImageLoadCallback2(GridCollageActivity editor, String name) {
        this.editor = editor;
        this.name = name;
    }

    /**
     * selectedSlot.index must be an existing position in selectedPaths, since set replaces an
     * entry and never grows the list. A failed load leaves the old path in place.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 记录路径。
        editor.selectedPaths.set(editor.selectedSlot.index, name);
        // 隐藏界面载入。
        e0_2.setVisibility(editor.progressBar, View.GONE);
        // Returning false still lets Glide place the drawable into its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // 隐藏界面载入。
        e0_2.setVisibility(editor.progressBar, View.GONE);
        return false;
    }
}
