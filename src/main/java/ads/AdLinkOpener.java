/*
 * Holds an activity and hands each open call, with its package name and URL, to a new AppOpener
 * for that activity.
 */
package ads;

import android.app.Activity;

import app.promo.AppOpener;

public final class AdLinkOpener {
    public final Activity activity;

    public AdLinkOpener(Activity activity) {
        this.activity = activity;
    }

    public final void open(String packageName, String url) {
        new AppOpener(activity).open(packageName, url);
    }
}
