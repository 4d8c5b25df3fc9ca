package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;
import com.main.GalleryActivity;

import app.prefs.PrefsHelper;
import app.ads.AppAdEntry;
import app.promo.AppOpener;
import app.util.ActivityUtils;

/**
 * id picks both the action and the expected types. For 0, dialog is an ExitDialog and payload an
 * AppAdEntry. For any other id, dialog is a ChangeFolderDialog and payload the TextView that shows
 * errors.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int id;
    public final Dialog dialog;
    public final Object payload;

    public ActionClickListener6(Dialog dialog,Object payload,int id) {
        this.id = id;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                ExitDialog exitDialog = ((ExitDialog)dialog);
                AppAdEntry adEntry = ((AppAdEntry)payload);
                AppOpener adOpener = new AppOpener(exitDialog.activity);
                adOpener.open(adEntry.packageName, adEntry.packageName);
                break;
            default:
                ChangeFolderDialog changeFolderDialog = ((ChangeFolderDialog)dialog);
                TextView tvwError = ((TextView)payload);
                String filename = changeFolderDialog.nameText.getText().toString().trim();
                // Empty or blank input only shows the error, and the dialog stays open.
                if (filename.length() == 0) {
                    tvwError.setText(R.string.length1);
                }
                else {
                    // Strips characters not allowed in file names, e.g. "my:pics?" becomes
                    // "mypics". Input made only of these characters ends up empty here and shows
                    // the same error.
                    filename = filename.replace("/","")
                            .replace(":","")
                            .replace("\"","")
                            .replace("?","")
                            .replace(">","")
                            .replace("<","")
                            .replace("|","")
                            .replace("*","");
                    if (filename.length() == 0) {
                        tvwError.setText(R.string.length1);
                        break;
                    }

                    // dispatcher must be a ResultHelper whose activity is a GalleryActivity.
                    GalleryActivity galleryActivity = (GalleryActivity) ((CallbackDispatcher) changeFolderDialog.listener).target;
                    SharedPreferences.Editor editor = PrefsHelper.getPrefs(galleryActivity.getBaseContext()).edit();
                    editor.putString("KEY_FOLDERNAME", filename);
                    // apply() updates the in-memory preferences at once, before the disk write
                    // finishes.
                    editor.apply();

                    galleryActivity.requestPermissionAndLoad();
                    String folderName = vc0.createSaveFolder(galleryActivity.getBaseContext());
                    Button tvwPath = galleryActivity.findViewById(R.id.tvwPath);
                    tvwPath.setText(folderName);

                    ActivityUtils.dismiss(changeFolderDialog);
                }
                break;
        }
    }
}
