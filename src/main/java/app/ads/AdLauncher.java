package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ads.InstallChecker;

public final class AdLauncher {
    public final Activity activity;

    public AdLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the app when it is installed. Otherwise opens the link: a web address as it is, or a
     * package name on the store.
     */
    public void launch(String packageName, String link) {
        if (InstallChecker.isInstalled(activity, packageName)) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                activity.startActivity(intent);
                return;
            }
        }
        if (link.contains("://")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
        }
    }
}
