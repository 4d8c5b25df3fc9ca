package util;

import android.app.Activity;

import com.atsdev.babyphotomontage.R;

import app.ads.ResultHelper;
import app.prefs.PrefsHelper;
import app.ui.SettingsDialog;
import menu.MenuCallback;

public final class MenuDialogHelper {

    public static void show(Activity activity, boolean showRate, boolean showPickMethod, boolean showMoreApps, boolean showGallery, MenuCallback callback) {
        SettingsDialog dialog = new SettingsDialog(activity, callback);
        dialog.show();
        if (showPickMethod) {
            boolean crop = PrefsHelper.get(activity).getInt("KEY_METHOD_SELECTPHOTO", 170) == 190;
            dialog.addButtonSetting(activity.getString(R.string.menu_pick_method),
                    activity.getString(crop ? R.string.menu_pick_crop : R.string.menu_pick_plain), () -> {
                        callback.togglePickMethod();
                        dialog.dismiss();
                        show(activity, showRate, showPickMethod, showMoreApps, showGallery, callback);
                    });
        }
        if (showGallery) {
            dialog.addButtonSetting(activity.getString(R.string.menu_saved_photos), "", callback::openGallery);
        }
        if (showMoreApps) {
            dialog.addButtonSetting(activity.getString(R.string.menu_more_apps), "", callback::openMoreApps);
        }
        if (showRate) {
            dialog.addButtonSetting(activity.getString(R.string.menu_rate), "", () -> ResultHelper.rateApp(activity));
        }
    }
}
