/*
 * Static file helpers over paths and media URIs. They create directories, check and delete files,
 * notify the media scanner and format sizes. getPath resolves a content URI to a real file path,
 * copying the URI's data to a file when no usable path exists.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.vc0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

public final class FileUtils {

    public static void init(Context context) {
        // Creates both app folders up front so later saves can write into them.
        getDirectory(vc0.storageRoot());
        getDirectory(vc0.saveFolder(context));
    }

    public static void setup(Context context) {
        init(context);
    }

    public static boolean exists(String path) {
        // A null path gives false rather than an exception.
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean isValidFile(String path) {
        // A zero-byte file counts as invalid.
        return exists(path) && new File(path).length() > 0;
    }

    public static boolean deleteFile(String path) {
        // False when the file is missing or when deletion fails.
        return exists(path) && new File(path).delete();
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void refreshGallery(Context context, String path) {
        scanFile(context, path);
    }

    public static void delete(Context context, String path) {
        deleteFile(path);
        // Scanning after the deletion lets the media store drop its entry for the removed path.
        scanFile(context, path);
    }

    public static File getDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates missing parents; the File is returned whether or not creation
            // succeeded.
            dir.mkdirs();
        }
        return dir;
    }

    public static String formatSize(long size) {
        // For example, 1023 gives 1023 B, 1536 gives 1.5 KB and 1572864 gives 1.5 MB; Locale.US
        // fixes the decimal point.
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", size / (1024f * 1024f));
    }

    public static long getMediaId(Context context, String path) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        // -1 means no row matched the path or the query returned no cursor.
        long id = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
            }
            cursor.close();
        }
        return id;
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file URIs already carry the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                // The provider may lack the DATA column, so the index check avoids reading a
                // column that is not there.
                if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A queried path is used only if a file actually exists there.
        if (path != null && new File(path).exists()) {
            return path;
        }
        try {
            // Every fallback writes the same picked.jpg, so each call overwrites the copy from the
            // last one.
            File copy = new File(getDirectory(vc0.storageRoot()), "picked.jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            FileOutputStream out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read signals the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // On copy failure the earlier query result is returned, which may be null or a path to
            // no file.
            return path;
        }
    }
}
