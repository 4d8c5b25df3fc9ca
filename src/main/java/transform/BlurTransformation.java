/*
 * Blurs images for Glide. transform can centre-crop to a fixed size, makes sure it holds a bitmap
 * separate from the input, then calls blur. blur runs three passes, each a horizontal then a
 * vertical box blur, over the pixel array. equals, hashCode and updateDiskCacheKey all derive from
 * radius, width and height, so Glide's caches treat instances with the same three values as one
 * transformation.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "transform.BlurTransformation";
    private final int radius;
    private final int width;
    private final int height;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
        this.width = 0;
        this.height = 0;
    }

    public BlurTransformation(int width, int height, int level) {
        // Each level adds 8 to the radius: level 2 gives 16 with no crop, which makes it equal to
        // the other constructor given radius 16.
        this.radius = level * 8;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = toTransform;
        if (width > 0 && height > 0)
            result = TransformationUtils.centerCrop(pool, toTransform, width, height);
        // Also true when centerCrop hands back the input unchanged. setPixels in blur needs a
        // mutable bitmap of its own, so the input is copied into a pooled ARGB_8888 one.
        if (result == toTransform) {
            result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(result).drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return blur(result, radius);
    }

    public static Bitmap blur(Bitmap bitmap, int radius) {
        // A radius of 0 or below returns the bitmap untouched.
        if (radius < 1)
            return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass goes from pixels into buffer along rows, then back into pixels down columns,
        // so the result always ends in pixels; three box passes approximate a Gaussian.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        // step walks a row with stride 1 or a column with stride w; start is the row's first index
        // or the column number.
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, r = 0, g = 0, b = 0;
            // Clamped indices make the edges repeat the border pixel, e.g. radius 1 at index 0
            // counts pixel 0 twice.
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            int size = radius * 2 + 1;
            // Slides the window one pixel per step, adding the one entering and dropping the one
            // leaving: radius 1 over [0,0,255,255] writes 0, 85, 170, 255.
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / size) << 24 | (int) (r / size) << 16 | (int) (g / size) << 8 | (int) (b / size);
                int p = in[start + clamp(i + radius + 1, length) * step];
                int q = in[start + clamp(i - radius, length) * step];
                a += (p >>> 24) - (q >>> 24);
                r += ((p >> 16) & 0xff) - ((q >> 16) & 0xff);
                g += ((p >> 8) & 0xff) - ((q >> 8) & 0xff);
                b += (p & 0xff) - (q & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).width == width && ((BlurTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + width * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "x" + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}
