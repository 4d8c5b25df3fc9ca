package j4;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.toast.ToastUtils;

public final class WallpaperSetter {

    public static void setWallpaper(Activity activity, Object listener, String path) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
        } catch (Exception e) {
            ToastUtils.show(0, 3, activity, e.getMessage());
        }
    }
}
