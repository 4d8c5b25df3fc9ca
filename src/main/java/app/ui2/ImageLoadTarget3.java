package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bean.BorderItem;
import j3.LoadError;
import y3.ImageLoadListener;

// 图片加载回调：失败时改用后备加载。
public final class ImageLoadTarget3 implements ImageLoadListener<Drawable> {
    public final PhotoEditorActivity editor; // 主容器。
    public final BorderItem item; // 加载项。
    public final ImageView imageView; // 任务目标视图。

    public ImageLoadTarget3(PhotoEditorActivity editor, BorderItem item, ImageView imageView) {
        this.editor = editor;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        // 目标视图非空时才显示。
        if (imageView != null) {
            imageView.post(new PhotoRevealTask(editor, imageView, true));
        }
    }

    @Override
    public void onLoadFailed(LoadError errorDrawable) {
        // No error is shown on the first failure; the fallback load is posted to run after this
        // callback. new Handler() needs a Looper on the calling thread.
        new Handler().post(new GlideLoadRunnable(this, item, imageView));
    }
}
