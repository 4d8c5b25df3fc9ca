/*
 * Mirrors the image horizontally by negating its X scale; a second call undoes it.
 */
package app.helper;

import android.app.Activity;
import android.widget.ImageView;

public final class ImageActionHelper {

    public static void handle(Activity activity, ImageView imageView) {
        imageView.setScaleX(-imageView.getScaleX());
    }
}
