package menu;

import android.content.Intent;

import com.main.GalleryActivity;
import com.main.MainActivity;

import app.helper.SettingsMenu;

public final class MenuCallback implements SettingsMenu.Callbacks {
    public final MainActivity activity;

    public MenuCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void openGallery() {
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}
