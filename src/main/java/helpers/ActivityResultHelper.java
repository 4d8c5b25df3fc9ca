package helpers;

import android.app.Activity;
import android.content.Intent;

import app.util.ImageTools;

public final class ActivityResultHelper {

    public static void handleResult(Activity activity, int requestCode, Intent data, ImageTools.Callback callback) {
        if (requestCode != 1011 || data == null) {
            return;
        }
        String[] paths = data.getStringArrayExtra("all_path");
        String path = paths != null && paths.length > 0 ? paths[0] : null;
        if ((path == null || path.equals("")) && data.getData() != null) {
            path = data.getData().getPath();
        }
        if (path != null) {
            callback.onBitmapReady(ImageTools.decode(path, 1024));
        }
    }

    public static void handle(Activity activity, int requestCode, Intent data, ImageTools.Callback callback) {
        handleResult(activity, requestCode, data, callback);
    }
}
