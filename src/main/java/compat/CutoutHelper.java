/*
 * Lets a window draw into the display cutout on short edges; this is applied only on API 28 and
 * later, where the field exists.
 */
package compat;

import android.os.Build;
import android.view.WindowManager;

public final class CutoutHelper {

    public static void apply(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
