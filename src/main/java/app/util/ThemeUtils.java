/*
 * Thin wrappers that pass window setup to WindowHelper: the no-title request and a status bar
 * colour given as a string.
 */
package app.util;

import android.app.Activity;

import helpers.WindowHelper;

public final class ThemeUtils {

    public static void setup(Activity activity) {
        WindowHelper.requestNoTitle(activity);
    }

    public static void setStatusBarColor(Activity activity, String color) {
        WindowHelper.setStatusColor(activity, color);
    }
}
