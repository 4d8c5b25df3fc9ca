/*
 * Decodes an image file at a reduced power-of-two scale: a first pass reads only the bounds, then
 * the real decode uses the sample size chosen from them.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageTools {

    public static Bitmap decode(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving once more would still leave a side at or above maxSize;
        // 4000x3000 with maxSize 1000 stops at 4, giving about 1000x750.
        while (options.outWidth / (sample * 2) >= maxSize || options.outHeight / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public interface Callback {
        void onBitmapReady(Bitmap bitmap);
    }
}
