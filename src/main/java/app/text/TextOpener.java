/*
 * Forwards open calls to AppOpener, so its "focus" stripping applies here too.
 */
package app.text;

import android.app.Activity;

import app.promo.AppOpener;

public final class TextOpener {
    public final Activity activity;

    public TextOpener(Activity activity) {
        this.activity = activity;
    }

    public final void open(String packageName, String url) {
        new AppOpener(activity).open(packageName, url);
    }
}
