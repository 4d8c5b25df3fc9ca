/*
 * Mirrors two purchase flags from the default preferences into groups of static booleans. load
 * reads "removead" and "full" and copies each value into every field of its group, while the
 * setters save true and update the same group. load also caches the preferences object that
 * isUnlocked reads trial counts from.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefsHelper;

public class AppFlags {
    public static boolean adsRemoved;
    public static boolean removeAdsPurchased;
    public static boolean removeAd;
    public static boolean premium;
    public static boolean enabled;
    public static boolean isPro;
    public static boolean allUnlocked;
    public static boolean fullPurchased;
    public static boolean unlockAll;
    public static boolean unlockAllPurchased;
    private static SharedPreferences preferences;

    public static void load(Context context) {
        preferences = PrefsHelper.get(context.getApplicationContext());
        applyAdsRemoved(preferences.getBoolean("removead", false));
        applyUnlocked(preferences.getBoolean("full", false));
    }

    public static void setAdsRemoved(Context context) {
        PrefsHelper.get(context).edit().putBoolean("removead", true).apply();
        applyAdsRemoved(true);
    }

    public static void setUnlocked(Context context) {
        PrefsHelper.get(context).edit().putBoolean("full", true).apply();
        applyUnlocked(true);
    }

    public static boolean isUnlocked(String sku) {
        // A missing "Trial"+sku entry counts as 5, so the result is true, and a stored 0 gives
        // false; before load has run, any sku returns true.
        return preferences == null || preferences.getInt("Trial" + sku, 5) > 0;
    }

    public static boolean isPaidItem(String key) {
        return isUnlocked(key);
    }

    private static void applyAdsRemoved(boolean value) {
        adsRemoved = removeAdsPurchased = removeAd = premium = enabled = isPro = value;
    }

    private static void applyUnlocked(boolean value) {
        allUnlocked = fullPurchased = unlockAll = unlockAllPurchased = value;
    }
}
