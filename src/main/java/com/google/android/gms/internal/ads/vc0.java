package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import app.prefs.PrefsHelper;

import java.io.File;
import java.util.Locale;

public class vc0 {
    public static boolean u;
    public static int v = 2;
    public static boolean x = true;
    public static int y;

    public static String b(Context context) {
        File folder = new File(d(context));
        if (!folder.exists())
            folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static String c() {
        File folder = Environment.getExternalStorageDirectory();
        return folder.getAbsolutePath() + File.separator;
    }

    public static String d(Context context) {
        String folderName = PrefsHelper.getPrefs(context).getString("KEY_FOLDERNAME", "HD Photo");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(pictures, folderName).getAbsolutePath() + File.separator;
    }

    public static String e(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager != null ? manager.getNetworkCountryIso() : null;
        if (country == null || country.isEmpty())
            country = manager != null ? manager.getSimCountryIso() : null;
        if (country == null || country.isEmpty())
            country = Locale.getDefault().getCountry();
        return country.toLowerCase(Locale.ROOT);
    }
}
