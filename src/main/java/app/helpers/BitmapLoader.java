/*
 * Holds BitmapCallback, a single-method callback that receives a Bitmap.
 */
package app.helpers;

import android.graphics.Bitmap;

public final class BitmapLoader {

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
