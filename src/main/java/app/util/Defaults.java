/*
 * Fixed caption text offered under three names, and a scan of the bundled font assets.
 */
package app.util;

import android.app.Activity;

import java.io.IOException;
import java.util.ArrayList;

public final class Defaults {

    public static String defaultCaption() {
        return "Tap to add text";
    }

    public static String getDefaultCaption() {
        return defaultCaption();
    }

    public static String captionHint() {
        return defaultCaption();
    }

    public static ArrayList<String> loadFontPaths(Activity activity) {
        ArrayList<String> paths = new ArrayList<>();
        // The two asset folders are read in order, so fonts from the first folder come first in
        // the list.
        addFonts(activity, "fonts", "fonts/", paths);
        addFonts(activity, "fonts/fonts2", "fonts2/", paths);
        return paths;
    }

    private static void addFonts(Activity activity, String folder, String prefix, ArrayList<String> paths) {
        try {
            String[] names = activity.getAssets().list(folder);
            if (names != null) {
                for (String name : names) {
                    String lower = name.toLowerCase();
                    // The extension check ignores case, so Title.TTF becomes fonts/Title.TTF,
                    // while the subfolder entry fonts2 listed inside fonts is skipped because it
                    // has no font extension.
                    if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                        paths.add(prefix + name);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
