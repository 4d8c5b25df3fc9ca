/*
 * Loads the editor's URL source into the overlay view at high priority, with a
 * ScaleRotateTransform built from the given width and height and the activity's rotation.
 * DrawableTarget observes the request to hide progress and report failures.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.transform.ScaleRotateTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadTask implements Runnable {
    public final BaseEditorActivity.LoadCallback holder;
    public final int height;
    public final int width;

    @Override
    public final void run() {
        BaseEditorActivity.LoadCallback loadCallback = this.holder;
        BaseEditorActivity activity = loadCallback.activity;
        // Logs the URL at error level under the tag AAA on every run.
        Log.e("AAA", "Load sever 2 : " + activity.urlSource.getUrl());
        // SIZE_ORIGINAL on both sides makes Glide load the image at its own size instead of the
        // view's, so the transform receives unscaled pixels.
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity.getApplicationContext())
                .load(activity.urlSource.getUrl()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.HIGH);
        // The transform is built on each run, so it uses the rotation value current at that
        // moment. bitmapTransform replaces Glide's default transformations with this one.
        requestBuilder.apply(RequestOptions.bitmapTransform(new ScaleRotateTransform(this.width, this.height, activity.rotation)))
                .listener(new DrawableTarget(loadCallback)).into(activity.overlayView);
    }

    public ImageLoadTask(BaseEditorActivity.LoadCallback loadCallback, int width, int height) {
        this.holder = loadCallback;
        this.width = width;
        this.height = height;
    }
}
