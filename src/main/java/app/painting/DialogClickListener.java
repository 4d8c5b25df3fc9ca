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
 * Despite its name, loadState selects the branch. error holds the receiver object, and args its
 * argument: an AppAdEntry, a TextView or a URL string.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int loadState;
    public final Object error;
    public final Object args;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.loadState = i;
        this.error = obj;
        this.args = obj2;
    }

    @Override
    public final void onClick(View view) {
        int loadState = this.loadState;
        Object error = this.error;
        Object list = this.args;
        switch (loadState) {
            case 0:
                ToolAdapter.ItemListener itemListener = (ToolAdapter.ItemListener) error;
                AppAdEntry appAdEntry = (AppAdEntry) list;
                // Unlike the toolbar launcher, this branch passes the entry's packageName and key
                // as two different arguments.
                new AdLauncher(itemListener.outer.activity).launch(appAdEntry.packageName, appAdEntry.key);
                return;
            case 1:
                PicBorderDialog picBorderDialog = (PicBorderDialog) error;
                TextView textView = (TextView) list;
                // getClass() throws NullPointerException on a null dialog before the color
                // listener is built.
                int unset = PicBorderDialog.UNSET;
                picBorderDialog.getClass();
                // The TextView is given to the color listener together with the dialog.
                BorderColorListener border = new BorderColorListener(picBorderDialog, textView);
                Activity activity = picBorderDialog.activity;
                new ColorDialog(activity, false, border).show();
                return;
            default:
                // Download only when the file is not stored yet
                WallpaperDialog wallpaperDialog = (WallpaperDialog) error;
                // The stored file path is vc0.saveFolder's result joined directly to fileName, with no
                // separator added here.
                String url = (String) list;
                int initialValue = WallpaperDialog.INITIAL_VALUE;
                if (!FileUtils.exists(vc0.saveFolder(wallpaperDialog.activity) + wallpaperDialog.fileName)) {
                    // If that file already exists, the click does nothing.
                    wallpaperDialog.download(url, 0);
                    return;
                }
                return;
        }
    }
}
