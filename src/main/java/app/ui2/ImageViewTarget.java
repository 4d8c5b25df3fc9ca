package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import a9.ToastUtils;
import androidx.lifecycle.e0_2;
import j3.LoadError;
import y3.ImageLoadListener;

// 图片加载回调：成功时显示图片，失败时提示并移除目标视图。
public final class ImageViewTarget implements ImageLoadListener<Drawable> {
    /**
     * The editor activity that owns the container and loading view used on failure.
     */
    public final PhotoEditorActivity host; // 主容器。
    public final ImageView imageView; // 任务目标视图。

    public ImageViewTarget(PhotoEditorActivity host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        // 目标视图非空时才显示。
        if (imageView != null) {
            // Posted to the view's message queue, so the reveal runs on the UI thread after this
            // callback returns.
            imageView.post(new PhotoRevealTask(host, imageView, true));
        }
    }

    @Override
    public void onLoadFailed(LoadError errorDrawable) {
        ToastUtils.show(0, 3, host.getBaseContext(), host.getString(R.string.getphotofail));
        // A failed load takes the view out of the container, so no empty slot is left behind.
        host.editorContainer.removeView(imageView);
        // 隐藏载入视图。
        e0_2.m(host.loadingView, View.GONE);
    }
}
