/*
 * Holds one advertised app, with its image address resolved against serverUrl at construction.
 */
package app.ads;

import java.io.Serializable;

public final class AppAdEntry implements Serializable {
    /**
     * This static value is read when each entry is built and when AdsConfigLoader builds the
     * config request. Changing it later does not alter entries that already exist.
     */
    public static String serverUrl = "http://apps.example/";

    public final boolean enabled;
    public int priority;

    public final String key;
    public final String packageName;
    public final String title;
    public final String url;

    public final String extra;

    public AppAdEntry(boolean enabled, String image, String packageName, String key, String title, int priority, String extra) {
        this.enabled = enabled;
        this.priority = priority;
        // Relative paths are resolved against the ads host.
        if (image.contains("http")) {
            // Any image string that contains "http" anywhere is kept as it is. By contrast,
            // "img/a.png" becomes serverUrl followed by "img/a.png".
            this.url = image;
        } else {
            this.url = serverUrl + image;
        }

        this.packageName = packageName;
        this.key = key;
        this.title = title;
        this.extra = extra;
    }
}
