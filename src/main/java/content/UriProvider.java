package content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.files.FileUris;

/**
 * Static helper that returns a URI for a file under a given authority by passing the call on to
 * FileUris.getUri.
 */
public final class UriProvider {

    public static Uri getUri(Context context, File file, String authority) {
        return FileUris.getUri(context, file, authority);
    }
}
