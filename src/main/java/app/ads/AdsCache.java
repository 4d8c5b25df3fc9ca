/*
 * Parses a JSON array of promoted-app entries into AppAdEntry objects; the static cachedAds holds
 * the last loaded list, which ResultHelper copies.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class AdsCache {
    public static AppAdsList cachedAds;

    public static ArrayList<AppAdEntry> parseAds(JSONArray array) {
        ArrayList<AppAdEntry> entries = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // Non-object elements are skipped. Missing fields default to enabled true,
                // priority 0 and empty strings, so [{"package":"p"}, 5] gives one enabled entry.
                entries.add(new AppAdEntry(item.optBoolean("enabled", true), item.optString("image"), item.optString("package"),
                        item.optString("key"), item.optString("title"), item.optInt("priority", 0), item.optString("extra")));
            }
        }
        return entries;
    }

    public interface AdsCallback {
        void onAdsLoaded();
    }
}
