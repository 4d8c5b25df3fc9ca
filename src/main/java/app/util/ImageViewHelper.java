/*
 * Turns an image view a further 90 degrees on each call, keeping the rotation below 360.
 */
package app.util;

import android.app.Activity;
import android.widget.ImageView;

public final class ImageViewHelper {

    public static void apply(Activity activity, ImageView imageView) {
        imageView.setRotation((imageView.getRotation() + 90) % 360);
    }
}
