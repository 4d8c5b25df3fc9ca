package app.ui2;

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
    public final BasePhotoActivity.LoadCallback holder;
    public final int height;
    public final int width;

    @Override
    public final void run() {
        BasePhotoActivity.LoadCallback loadCallback = this.holder;
        BasePhotoActivity basePhotoActivity = loadCallback.activity;
        Log.e("AAA", "Load sever 2 : " + basePhotoActivity.urlSource.getUrl());
        RequestBuilder<Drawable> requestBuilder = Glide.with(basePhotoActivity.getApplicationContext())
                .o(basePhotoActivity.urlSource.getUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH);
        int rotation = basePhotoActivity.rotation;
        requestBuilder.A(y3.h_2.z(new ScaleRotateTransform(this.width, this.height, rotation)))
                .G(new DrawableTarget(loadCallback)).into(basePhotoActivity.overlayView);
    }

    /**
     * Constructor order is width, then height.
     */
    public ImageLoadTask(BasePhotoActivity.LoadCallback loadCallback, int n, int n2) {
        this.holder = loadCallback;
        this.width = n;
        this.height = n2;
    }
}
