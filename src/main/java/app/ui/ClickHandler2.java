/*
 * A click listener that uses its kind to choose between two actions and carries one extra data
 * object. Kind 0 treats the target as a wallpaper dialog and the data as the download source. The
 * dialog applies a file that already exists in the save folder and downloads any file that does
 * not. Any other kind treats the target as an image holder and the data as the host activity, and
 * opens a seek-bar dialog for the holder's image.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import billing.ColorModel;
import com.google.android.gms.internal.ads.vc0;

import app.util.FileUtils;
import app.util.ImageHolder;
import app.util.PickerCallback;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickHandler2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WallpaperDialog wallpaperDialog = (WallpaperDialog) target;
                String source = (String) data;
                // download the file unless it is already stored locally
                if (!FileUtils.exists(vc0.saveFolder(wallpaperDialog.activity) + wallpaperDialog.fileName)) {
                    wallpaperDialog.download(source, 1);
                } else {
                    wallpaperDialog.setAs();
                }
                return;
            }
            default: {
                ImageHolder imageHolder = (ImageHolder) target;
                Activity activity = (Activity) data;
                // If the holder has no image, the click does nothing and no dialog opens.
                if (imageHolder.image != null) {
                    new SeekBarDialog(activity, 0, 0, 127, new ColorModel(), new PickerCallback(imageHolder)).show();
                }
                return;
            }
        }
    }
}
