/*
 * Listener for the retry request made by GlideLoadRunnable; it reaches the editor through the
 * owning ImageLoadTarget3. Success reveals the image through PhotoRevealTask, as the first attempt
 * would. Failure is final: it shows the getphotofail toast, removes the view from the panel and
 * hides the progress bar.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import app.toast.ToastUtils;
import androidx.lifecycle.e0_2;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

// 后备加载的回调：成功时显示图片，失败时提示并移除目标视图。
public final class ImageViewTarget2 implements RequestListener<Drawable> {
    public final ImageLoadTarget3 owner; // 上一级加载回调
    public final ImageView imageView; // 任务目标视图。

    public ImageViewTarget2(ImageLoadTarget3 owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        GridCollageActivity editor = owner.editor; // 主容器。
        // 目标视图非空时才显示。
        if (imageView != null) {
            // Same reveal as the first attempt, so a successful retry looks the same to the user.
            imageView.post(new PhotoRevealTask(editor, imageView, true));
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        GridCollageActivity editor = owner.editor; // 主容器。
        ToastUtils.show(0, 3, editor.getBaseContext(), editor.getString(R.string.getphotofail));
        // No further retry follows, so an image that failed twice leaves the panel here.
        editor.panel.removeView(imageView);
        // 隐藏载入视图。
        e0_2.setVisibility(editor.progressBar, View.GONE);
        return false;
    }
}
