/*
 * Returns FileUtils.getPath's result for the uri, with nothing added or checked.
 */
package util;

import android.content.Context;
import android.net.Uri;

import app.util.FileUtils;

public final class PathUtil {

    public static String getPath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
