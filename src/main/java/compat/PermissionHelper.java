/*
 * Static wrapper that passes a permission request to ActivityCompat; the answer comes back to the
 * activity with the same request code.
 */
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
