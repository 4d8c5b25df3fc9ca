package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.transform.ScaleRotateTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads the URL source into the overlay view, running it through a scale-rotate transform built
 * from width, height and the activity's rotation.
 */
public final class ImageLoadTask implements Runnable {
    public final BaseEditorActivity.LoadCallback holder;
    public final int height;
    public final int width;

    @Override
    public final void run() {
        BaseEditorActivity.LoadCallback loadCallback = this.holder;
        BaseEditorActivity basePhotoActivity = loadCallback.activity;
        Log.e("AAA", "Load sever 2 : " + basePhotoActivity.urlSource.getUrl());
        RequestBuilder<Drawable> requestBuilder = Glide.with(basePhotoActivity.getApplicationContext())
                .load(basePhotoActivity.urlSource.getUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH);
        int rotation = basePhotoActivity.rotation;
        requestBuilder.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new ScaleRotateTransform(this.width, this.height, rotation)))
                .listener(new DrawableTarget(loadCallback)).into(basePhotoActivity.overlayView);
    }

    /**
     * Constructor order is width, then height.
     */
    public ImageLoadTask(BaseEditorActivity.LoadCallback loadCallback, int n, int n2) {
        this.holder = loadCallback;
        this.width = n;
        this.height = n2;
    }
}
