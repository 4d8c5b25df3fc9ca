package common;

import android.content.res.Resources;

/**
 * Reads the display width in pixels from system resources once, when Screen is first initialised.
 */
public final class Screen {
    public static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
}
