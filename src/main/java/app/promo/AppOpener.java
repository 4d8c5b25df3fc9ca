/*
 * Removes every "focus" substring from the package name, so "focusapp.demo" becomes "app.demo",
 * and passes the result to AdLauncher.launch as both arguments.
 */
package app.promo;

import android.app.Activity;

import app.ads.AdLauncher;

public final class AppOpener {
    public final Activity activity;

    public AppOpener(Activity activity) {
        this.activity = activity;
    }

    public final void open(String packageName, String url) {
        String target = packageName.replace("focus", "");
        new AdLauncher(activity).launch(target, target);
    }
}
