/*
 * Opens MultiPhotoActivity for a result with action "at.ACTION_PICK" and a one-photo limit; the
 * result comes back under requestCode.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;

import com.main.MultiPhotoActivity;

public final class ActivityLauncher {

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
