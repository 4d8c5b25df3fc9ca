package app.painting;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.vc0;

import app.ads.AppAdEntry;
import app.ads.AdLauncher;
import app.ui.BorderColorListener;
import app.ui.ColorDialog;
import app.ui.PicBorderDialog;
import app.ui.WallpaperDialog;

import app.util.FileUtils;

/**
 * kind selects the branch. target holds the receiver object, and arg its argument: an
 * AppAdEntry, a TextView or a URL string.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object arg;

    public DialogClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                ToolAdapter.ItemListener itemListener = (ToolAdapter.ItemListener) target;
                AppAdEntry appAdEntry = (AppAdEntry) arg;
                // Unlike the toolbar launcher, this branch passes the entry's packageName and key
                // as two different arguments.
                new AdLauncher(itemListener.outer.activity).launch(appAdEntry.packageName, appAdEntry.key);
                return;
            case 1:
                PicBorderDialog picBorderDialog = (PicBorderDialog) target;
                TextView textView = (TextView) arg;
                // getClass() throws NullPointerException on a null dialog before the color
                // listener is built.
                picBorderDialog.getClass();
                // The TextView is given to the color listener together with the dialog.
                BorderColorListener border = new BorderColorListener(picBorderDialog, textView);
                Activity activity = picBorderDialog.activity;
                new ColorDialog(activity, false, border).show();
                return;
            default:
                // Download only when the file is not stored yet
                WallpaperDialog wallpaperDialog = (WallpaperDialog) target;
                // The stored file path is vc0.saveFolder's result joined directly to fileName, with no
                // separator added here.
                String url = (String) arg;
                if (!FileUtils.exists(vc0.saveFolder(wallpaperDialog.activity) + wallpaperDialog.fileName)) {
                    // If that file already exists, the click does nothing.
                    wallpaperDialog.download(url, 0);
                    return;
                }
                return;
        }
    }
}
