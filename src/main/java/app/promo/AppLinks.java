/*
 * Opens a package through AppOpener, passing the name as both arguments.
 */
package app.promo;

import android.app.Activity;

public final class AppLinks {

    public static void open(Activity activity, String packageName) {
        new AppOpener(activity).open(packageName, packageName);
    }
}
