package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bean.BorderItem;

import imageload.ImageLoadListener;
import loaderror.LoadError;

public final class ImageLoadTarget implements ImageLoadListener<Drawable> {
    public final BasePhotoActivity owner;
    public final BorderItem item;
    public final ImageView view;



    public ImageLoadTarget(BasePhotoActivity photoActivity, BorderItem borderItem, ImageView imageView) {
        this.owner = photoActivity;
        this.item = borderItem;
        this.view = imageView;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        // A failed load is retried once on the main thread through DelayedUiTask kind 0.
        new Handler(Looper.getMainLooper()).post(new DelayedUiTask(this, this.item, this.view, 0));
    }

    @Override
    public final void onLoaded(Object resource) {

        final BasePhotoActivity activity = this.owner;
        // Throws NullPointerException at once if owner is null.
        activity.getClass();
        ImageView imageView = this.view;
        if (imageView != null) {
            // The reveal is posted to the view's UI queue, so it runs after the current pass.
            imageView.post(new StickerRevealTask(activity, imageView, true));
        }

    }
}
