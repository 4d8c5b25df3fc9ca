/*
 * Single-attempt Glide listener for an ImageView added to the editor panel. A ready image is
 * revealed through PhotoRevealTask. A failure shows the getphotofail toast, removes the view from
 * host.panel and hides the progress bar; unlike ImageLoadTarget3, there is no retry.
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

// 图片加载回调：成功时显示图片，失败时提示并移除目标视图。
public final class ImageViewTarget implements RequestListener<Drawable> {
    public final GridCollageActivity host; // 主容器。
    public final ImageView imageView; // 任务目标视图。

    public ImageViewTarget(GridCollageActivity host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 目标视图非空时才显示。
        if (imageView != null) {
            imageView.post(new PhotoRevealTask(host, imageView, true));
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ToastUtils.show(0, 3, host.getBaseContext(), host.getString(R.string.getphotofail));
        // Removing the view takes the unfilled image out of the panel, so a failed load leaves no
        // blank image in the collage.
        host.panel.removeView(imageView);
        // 隐藏载入视图。
        e0_2.setVisibility(host.progressBar, View.GONE);
        return false;
    }
}
