package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import executor.TaskExecutors;

import loading.CacheMode;

import targets.ResourceTarget;

import transform.BlurTransformation;

import transitions.Transition;

/**
 * Receives the loaded source photo, selects a layout, then requests a blurred copy.
 */
public final class BitmapLoadTarget extends ResourceTarget {
    public final BlurCollageActivity activity;

    @Override
    public void onCleared(Drawable errorDrawable) {
    }

    @Override
    public void onReady(Object obj, Transition transition) {
        Bitmap bitmapLoad = (Bitmap) obj;
        Log.e("AAA", "img thisPhotoBitmap: " + bitmapLoad.getWidth() + " - " + bitmapLoad.getHeight());
        BlurCollageActivity collageActivity = this.activity;
        // Stored first: the blur request below loads from sourceBitmap.
        collageActivity.sourceBitmap = bitmapLoad;
        BlurCollageActivity.selectLayout(collageActivity, -1);
        // The blur uses the current cornerRadius, and ResultBitmapTarget receives the result.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(collageActivity.getApplicationContext())
                .d().load(collageActivity.sourceBitmap)
                .f(CacheMode.STANDARD))
                .t())

                .b())

                .v(new BlurTransformation(collageActivity.getBaseContext(), collageActivity.cornerRadius), true);
        request.F(new ResultBitmapTarget(this), null, request, TaskExecutors.DEFAULT);
    }

    public BitmapLoadTarget(BlurCollageActivity activity) {
        this.activity = activity;
    }
}
