/*
 * Reads EXIF metadata from a file path; unreadable files raise IOException.
 */
package app.exif;

import android.media.ExifInterface;

import java.io.IOException;

public final class ExifReader extends ExifInterface {

    public ExifReader(String path) throws IOException {
        super(path);
    }
}
