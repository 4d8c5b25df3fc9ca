/*
 * Three names for one lookup: the default SharedPreferences of the given context, the store
 * AppFlags reads its flags and trial counts from.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return get(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return get(context);
    }
}
