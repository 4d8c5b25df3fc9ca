/*
 * Static holder of app-wide data: a shared ObjectBox store, the content server base address, the
 * built-in overlay and text-style items, and a connectivity check used before loading ads. The
 * item lists are built again on each call, so each caller gets a new ArrayList it can change.
 */
package data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;

import io.objectbox.BoxStore;

import java.util.ArrayList;

public class AppDataHolder {

    /**
     * This class never assigns it, so it stays null until other code does.
     */
    public static BoxStore boxStore;

    /** Base address of the content server (frames, overlays, stickers, wallpapers). */
    public static String serverUrl = "http://cdn.example/";

    public static ArrayList<BorderItem> getOverlays() {
        ArrayList<BorderItem> items = new ArrayList<>();
        // Builds 20 items, overlay1 to overlay20. Each has a .jpg thumbnail under /Thumb and a
        // .png full image, both as relative paths, with "Overlay" as the third argument.
        for (int i = 1; i <= 20; i++) {
            items.add(new BorderItem("/Thumb/overlay" + i + ".jpg", "/overlay" + i + ".png", "Overlay"));
        }
        return items;
    }

    public static ArrayList<BorderItem> getTextStyles() {
        ArrayList<BorderItem> items = new ArrayList<>();
        // Each style uses one drawable for both its thumbnail and its full image, with a colour as
        // the third value: white for every style except style 2, which is black.
        items.add(new BorderItem(R.drawable.textstyle1, R.drawable.textstyle1, Color.WHITE));
        items.add(new BorderItem(R.drawable.textstyle2, R.drawable.textstyle2, Color.BLACK));
        items.add(new BorderItem(R.drawable.textstyle3, R.drawable.textstyle3, Color.WHITE));
        items.add(new BorderItem(R.drawable.textstyle4, R.drawable.textstyle4, Color.WHITE));
        return items;
    }

    public static boolean canLoadAds(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so a missing manager counts as offline;
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
