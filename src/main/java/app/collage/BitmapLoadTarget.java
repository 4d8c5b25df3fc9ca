package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.CustomTarget;

import transform.BlurTransformation;

import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the loaded source photo, selects a layout, then requests a blurred copy.
 */
public final class BitmapLoadTarget extends CustomTarget {
    public final BlurCollageActivity activity;

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmapLoad = (Bitmap) obj;
        Log.e("AAA", "img thisPhotoBitmap: " + bitmapLoad.getWidth() + " - " + bitmapLoad.getHeight());
        BlurCollageActivity collageActivity = this.activity;
        // Stored first: the blur request below loads from sourceBitmap.
        collageActivity.sourceBitmap = bitmapLoad;
        BlurCollageActivity.selectLayout(collageActivity, -1);
        // The blur uses the current blurRadius, and ResultBitmapTarget receives the result.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(collageActivity.getApplicationContext())
                .asBitmap().load(collageActivity.sourceBitmap)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .skipMemoryCache(true))

                .centerCrop())

                .transform(new BlurTransformation(collageActivity.getBaseContext(), collageActivity.blurRadius));
        request.into(new ResultBitmapTarget(this));
    }

    public BitmapLoadTarget(BlurCollageActivity activity) {
        this.activity = activity;
    }
}
