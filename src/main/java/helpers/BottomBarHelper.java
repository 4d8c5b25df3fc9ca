package helpers;

import android.app.Activity;
import android.content.SharedPreferences;

import app.prefs.PrefsHelper;

public class BottomBarHelper {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public BottomBarHelper(Activity activity) {
        this.preferences = PrefsHelper.get(activity);
        this.prefs = this.preferences;
        this.editor = this.preferences.edit();
    }

    public final int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public final void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public final void saveInt(String key, int value) {
        putInt(key, value);
    }

    public final void save(String key, int value) {
        putInt(key, value);
    }

    public final void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public final void saveString(String key, String value) {
        putString(key, value);
    }

    public final void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public final void setSetting(String key, boolean value) {
        setBoolean(key, value);
    }
}
