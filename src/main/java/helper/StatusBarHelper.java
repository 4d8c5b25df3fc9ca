package helper;

import android.app.Activity;

import helpers.WindowHelper;

public final class StatusBarHelper {

    public static void setFullScreen(Activity activity) {
        WindowHelper.requestNoTitle(activity);
    }

    public static void setStatusBarColor(Activity activity, String color) {
        WindowHelper.setStatusColor(activity, color);
    }

    public static void applyPadding(Activity activity) {
        WindowHelper.applyLayout(activity);
    }
}
