/*
 * Static helpers for naming and saving images and for opening the item picker. getKey makes a
 * time-based JPEG file name. saveBitmap writes a bitmap under a folder and announces it to the
 * media scanner. showItemPicker opens a RandomDialog on a tool item's borders.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bean.ToolItem;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.RandomDialog;

public final class AppKeyProvider {

    public static String getKey() {
        // The name comes from local time to the millisecond, with a US locale so the digits stay
        // ASCII; two calls in the same millisecond give the same name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    public static Uri saveBitmap(Object host, String folder, String name, Bitmap bitmap) {
        try {
            File file = new File(FileUtils.getDirectory(folder), name);
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the most JPEG detail, and an existing file of the same name is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // Only a Context host triggers the media scan.
            if (host instanceof Context) {
                FileUtils.scanFile((Context) host, file.getAbsolutePath());
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showItemPicker(Object host, ToolItem item, int[] excluded, RandomDialog.ItemPickListener listener) {
        // host must be an Activity or a View whose context is an Activity; anything else throws
        // ClassCastException.
        Activity activity = host instanceof View ? (Activity) ((View) host).getContext() : (Activity) host;
        new RandomDialog(activity, item.borders, item.title, excluded, listener).show();
    }

    public static void showItemPicker(Object host, ToolItem item, RandomDialog.ItemPickListener listener) {
        // Passes null, so no items are excluded.
        showItemPicker(host, item, null, listener);
    }
}
