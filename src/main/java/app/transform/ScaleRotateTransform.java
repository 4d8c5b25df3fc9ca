/*
 * Glide transformation that rotates the source about its center and stretches the result to a
 * fixed size. The constructor values set that size, falling back to the source's size when zero or
 * negative, instead of using outWidth and outHeight. equals, hashCode and the disk key all cover
 * the same three fields, so Glide's caches treat equally configured instances as one.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ScaleRotateTransform extends BitmapTransformation {
    private static final String ID = "app.transform.ScaleRotateTransform";
    private final int width;
    private final int height;
    private final int rotation;

    public ScaleRotateTransform(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = width > 0 ? width : toTransform.getWidth();
        int h = height > 0 ? height : toTransform.getHeight();
        // Quarter turns (90, 270, -90) swap the source's extents. A 400x300 source at rotation 90
        // with size 0x0 gives a 400x300 output, scaled by 400/300 and 300/400.
        boolean quarter = Math.abs(rotation) % 180 == 90;
        float srcW = quarter ? toTransform.getHeight() : toTransform.getWidth();
        float srcH = quarter ? toTransform.getWidth() : toTransform.getHeight();
        Matrix matrix = new Matrix();
        // Center to origin, rotate, scale, then center on the output; post-concatenation applies
        // the steps in this order.
        matrix.postTranslate(-toTransform.getWidth() / 2f, -toTransform.getHeight() / 2f);
        matrix.postRotate(rotation);
        matrix.postScale(w / srcW, h / srcH);
        matrix.postTranslate(w / 2f, h / 2f);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Cleared so corners left uncovered by non-right-angle rotations stay transparent.
        result.eraseColor(0);
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScaleRotateTransform && ((ScaleRotateTransform) o).rotation == rotation
                && ((ScaleRotateTransform) o).width == width && ((ScaleRotateTransform) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + rotation * 1000 + width * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + rotation + "x" + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}
