/*
 * Maps a file to a FileProvider content Uri; the authority must name a declared provider whose
 * paths cover the file.
 */
package app.files;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUris {

    public static Uri getUri(Context context, File file, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
