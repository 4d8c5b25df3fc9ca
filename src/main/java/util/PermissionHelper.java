/*
 * onGranted passes the activity to FileUtils.setup and does nothing more.
 */
package util;

import android.app.Activity;

import app.util.FileUtils;

public final class PermissionHelper {

    public static void update(Activity activity, Object listener) {
    }

    public static void onGranted(Activity activity) {
        FileUtils.setup(activity);
    }
}
