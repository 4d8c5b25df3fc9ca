/*
 * First-attempt Glide listener for a BorderItem image. On success it posts a PhotoRevealTask to
 * the view. On failure it posts a GlideLoadRunnable that retries the same URL with
 * ImageViewTarget2 as listener, so at most one retry is chained.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bean.BorderItem;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

// 图片加载回调：失败时改用后备加载。
public final class ImageLoadTarget3 implements RequestListener<Drawable> {
    public final GridCollageActivity editor; // 主容器。
    public final BorderItem item; // 加载项。
    public final ImageView imageView; // 任务目标视图。

    public ImageLoadTarget3(GridCollageActivity editor, BorderItem item, ImageView imageView) {
        this.editor = editor;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 目标视图非空时才显示。
        if (imageView != null) {
            // Posting to the view runs the reveal on the UI thread after this callback has
            // returned.
            imageView.post(new PhotoRevealTask(editor, imageView, true));
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one. Posting defers the retry until the failed request's callback has
        // finished.
        new Handler().post(new GlideLoadRunnable(this, item, imageView));
        return false;
    }
}
