/*
 * Fakes the device's media store for tests: add writes a small red JPEG under external storage and
 * records a matching row, register empties the shared rows and installs an instance as the "media"
 * provider, and query returns every row. register must run before add, since it clears the list.
 * waitFor and lastToast let tests poll the main looper and read the latest toast text.
 */
package com.main;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Puts photo files on the device storage and answers MediaStore image queries about them; reads shown toasts. */
public final class DevicePhotos extends ContentProvider {
    /**
     * Shared by every instance; each row has nine strings in the order add builds them.
     */
    private static final List<String[]> rows = new ArrayList<>();

    public static File add(String folder, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.write(new byte[16]);
        }
        // The id and the sixth value both use the list size before this row is added: the first
        // file gets 1 and 1000, the second 2 and 1001.
        rows.add(new String[]{String.valueOf(rows.size() + 1), file.getAbsolutePath(), folder,
                String.valueOf(folder.hashCode()), "image/jpeg", String.valueOf(1000 + rows.size()), "40", "30", "0"});
        return file;
    }

    public static void register() {
        rows.clear();
        ShadowContentResolver.registerProviderInternal("media", new DevicePhotos());
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep plus a main-looper idle; it returns quietly on
        // timeout, so callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Null when no toast was shown.
        return toast == null ? null : ((android.widget.TextView) toast.getView()).getText().toString();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Uri, selection and sort are ignored; MatrixCursor rejects a row whose length differs
        // from the projection, so callers must request exactly nine columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
