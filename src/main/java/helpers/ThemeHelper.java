package helpers;

import android.app.Activity;

public final class ThemeHelper {

    public static void init(Activity activity) {
        WindowHelper.requestNoTitle(activity);
    }

    public static void prepareWindow(Activity activity) {
        WindowHelper.requestNoTitle(activity);
    }

    public static void setStatusBarColor(Activity activity, String color) {
        WindowHelper.setStatusColor(activity, color);
    }

    public static void apply(Activity activity) {
        WindowHelper.applyLayout(activity);
    }

    public static void setup(Activity activity) {
        WindowHelper.applyLayout(activity);
    }
}
