/*
 * Glide listener that hides the loading indicators when an image is ready. On failure it posts a
 * CollageUiTask carrying itself, so the failure is handled in a later message rather than inside
 * Glide's callback.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import androidx.emoji2.text.CollageUiTask;
import androidx.lifecycle.e0_2;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import android.os.Handler;
import android.view.View;

public final class ErrorImageLoader implements RequestListener<Drawable> {

    public final GridCollageActivity owner;

    public ErrorImageLoader(GridCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        GridCollageActivity activity = owner;
        if (activity.stickerDialog2 != null && activity.stickerDialog2.isShowing()) {
            activity.stickerDialog2.setProgressVisible(false);
        }
        e0_2.setVisibility(activity.progressBar, View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // new Handler() binds to the calling thread's Looper. The task receives code 1 and this
        // listener, and runs after this callback has returned.
        new Handler().post(new CollageUiTask(1, this));
        return false;
    }
}
