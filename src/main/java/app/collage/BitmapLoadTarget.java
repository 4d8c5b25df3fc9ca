/*
 * Glide target that receives the loaded photo and stores it as the activity's source bitmap. It
 * then calls selectLayout with -1 and starts a second Glide request that center-crops and blurs
 * that bitmap with the current blurRadius. The blurred result goes to a ResultBitmapTarget.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.CustomTarget;

import transform.BlurTransformation;

import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoadTarget extends CustomTarget {
    public final BlurCollageActivity activity;

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        Log.e("AAA", "img thisPhotoBitmap: " + bitmap.getWidth() + " - " + bitmap.getHeight());
        BlurCollageActivity collageActivity = this.activity;
        // This is stored before the blur request because the request loads from sourceBitmap. The
        // later re-blurs in BlurRadiusItemListener and SeekBarListener also load from this field.
        collageActivity.sourceBitmap = bitmap;
        BlurCollageActivity.selectLayout(collageActivity, -1);
        // The blur uses the current blurRadius, and ResultBitmapTarget receives the result.
        Glide.with(collageActivity.getApplicationContext())
                .asBitmap().load(collageActivity.sourceBitmap)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)

                .centerCrop()

                .transform(new BlurTransformation(collageActivity.getBaseContext(), collageActivity.blurRadius))
                .into(new ResultBitmapTarget(this));
    }

    public BitmapLoadTarget(BlurCollageActivity activity) {
        this.activity = activity;
    }
}
