/*
 * Hands the activity and request code unchanged to ActivityLauncher.startForResult.
 */
package util;

import android.app.Activity;

import app.helper.ActivityLauncher;

public final class PhotoPickerLauncher {

    public static void launch(Activity activity, int requestCode) {
        ActivityLauncher.startForResult(activity, requestCode);
    }
}
