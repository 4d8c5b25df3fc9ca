package compat;

import android.app.Activity;

/**
 * A second static entry point for permission requests, which passes them on to PermissionHelper.
 */
public final class PermissionUtils {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        PermissionHelper.requestPermissions(activity, permissions, requestCode);
    }
}
