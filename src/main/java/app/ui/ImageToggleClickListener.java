package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.helper.ImageSettingAction;

/**
 * Image button of a settings row: flips the boolean stored under key, shows it as the selected
 * state of the image and tells the row's action.
 */
public final class ImageToggleClickListener implements View.OnClickListener {
    public final SettingsDialog owner;
    public final ImageView imageView;
    public final String key;
    public final ImageSettingAction action;

    public ImageToggleClickListener(SettingsDialog owner, ImageView imageView, String key, ImageSettingAction action) {
        this.owner = owner;
        this.imageView = imageView;
        this.key = key;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        boolean value = !this.owner.settings.getBoolean(this.key, false);
        this.owner.settings.setSetting(this.key, value);
        this.imageView.setSelected(value);
        if (this.action != null) {
            this.action.onToggle(value);
        }
    }
}
