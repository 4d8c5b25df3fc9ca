package menu;

import android.content.Intent;

import com.main.AppActivity;
import com.main.GalleryActivity;
import com.main.MainActivity;

import app.helper.SettingsMenu;
import app.prefs.PrefsHelper;

public final class MenuCallback implements SettingsMenu.Callbacks {
    public final MainActivity activity;

    public MenuCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void togglePickMethod() {
        int method = PrefsHelper.get(activity).getInt("KEY_METHOD_SELECTPHOTO", 170);
        PrefsHelper.get(activity).edit().putInt("KEY_METHOD_SELECTPHOTO", method == 190 ? 170 : 190).apply();
    }

    public final void openGallery() {
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }

    public final void openMoreApps() {
        activity.startActivity(new Intent(activity, AppActivity.class));
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}
