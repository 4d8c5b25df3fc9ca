/*
 * Holds app-wide option flags and resolves storage paths and the user's country. The save folder
 * sits under the public Pictures directory and takes its name from the KEY_FOLDERNAME preference,
 * with HD Photo as default; createSaveFolder makes sure it exists before returning its path.
 * countryCode tries the network country, then the SIM, then the default locale.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import app.prefs.PrefsHelper;

import java.io.File;
import java.util.Locale;

public class vc0 {
    public static boolean u;
    public static int captionTheme = 2;
    public static boolean saveRecentTexts = true;
    public static int photoPickMode;

    public static String createSaveFolder(Context context) {
        File folder = new File(saveFolder(context));
        if (!folder.exists())
            folder.mkdirs();
        // getAbsolutePath drops the trailing separator that saveFolder adds, so callers must add
        // one before a file name.
        return folder.getAbsolutePath();
    }

    public static String storageRoot() {
        File folder = Environment.getExternalStorageDirectory();
        // The trailing separator lets callers append a file name directly.
        return folder.getAbsolutePath() + File.separator;
    }

    public static String saveFolder(Context context) {
        String folderName = PrefsHelper.getPrefs(context).getString("KEY_FOLDERNAME", "HD Photo");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(pictures, folderName).getAbsolutePath() + File.separator;
    }

    public static String countryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager != null ? manager.getNetworkCountryIso() : null;
        // An empty string counts as missing, just like null, so the next source is tried.
        if (country == null || country.isEmpty())
            country = manager != null ? manager.getSimCountryIso() : null;
        if (country == null || country.isEmpty())
            country = Locale.getDefault().getCountry();
        // Lower-cased in the root locale, so "US" becomes "us" on any device language; the result
        // can still be empty if the locale has no country.
        return country.toLowerCase(Locale.ROOT);
    }
}
