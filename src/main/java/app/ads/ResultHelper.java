/*
 * Static helpers for the promoted-apps list and for store links. load runs an AdsConfigLoader on a
 * background thread, giving it a main-looper Handler and a completion hook that copies
 * AdsCache.cachedAds into appAds before notifying the optional caller. rateApp and openItem send
 * the user to the store or to a promoted app.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResultHelper {
    public static AppAdsList appAds;
    /**
     * A single worker thread means overlapping load calls run their loaders one after another.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void load(Activity activity, AdsCache.AdsCallback callback) {
        AdsCache.AdsCallback onLoaded = () -> {
            appAds = AdsCache.cachedAds;
            if (callback != null) {
                callback.onAdsLoaded();
            }
        };
        executor.execute(new AdsConfigLoader(activity, onLoaded, new Handler(Looper.getMainLooper())));
    }

    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme is tried first; if no activity handles it, the https store page
            // opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openItem(Activity activity, Object payload) {
        if (payload instanceof AppAdEntry) {
            // Every "focus" substring is removed, and the result is used as both package and link.
            // Because it has no "://", AdLauncher either starts the installed app or opens its
            // store page, so "com.examplefocus" becomes "com.example".
            String packageName = ((AppAdEntry) payload).packageName.replace("focus", "");
            new AdLauncher(activity).launch(packageName, packageName);
        }
    }
}
