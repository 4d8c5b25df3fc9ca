/*
 * Redraws an image for Glide at a fixed opacity. transform can centre-crop to width by height,
 * then draws the result into a cleared pooled bitmap with a paint alpha taken from strength. The
 * cache key methods use strength, width and height.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class OverlayTransformation extends BitmapTransformation {
    private static final String ID = "transform.OverlayTransformation";
    private final int width;
    private final int height;
    private final int strength;

    public OverlayTransformation(int width, int height, int strength) {
        this.width = width;
        this.height = height;
        this.strength = strength;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = width > 0 && height > 0 ? TransformationUtils.centerCrop(pool, toTransform, width, height) : toTransform;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.eraseColor(0);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // strength is clamped to 1..3, giving alpha 85, 170 or 255; 0 gives 85 and 7 gives 255.
        paint.setAlpha(Math.max(1, Math.min(strength, 3)) * 255 / 3);
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        // Only a crop made here goes back to the pool. The input stays with the caller, and result
        // now holds the drawn pixels.
        if (source != toTransform)
            pool.put(source);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverlayTransformation && ((OverlayTransformation) o).strength == strength
                && ((OverlayTransformation) o).width == width && ((OverlayTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + strength * 1000 + width * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + strength + "x" + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}
