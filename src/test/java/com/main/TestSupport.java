package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.internal.ads.vc0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.bean.ToolItem;

import app.ads.AppAdEntry;
import app.config.AppFlags;
import app.prefs.PrefsHelper;
import contentserver.ContentServer;
import data.AppDataHolder;

/** Helpers the screen and dialog tests share: the content server, the main looper, photo files and a plain host activity, the strip's tools. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the local content server and points the ads and data URLs at it. */
    public static void startContentServer() throws IOException {
        AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
    }

    /** Waits, in wall-clock time (Robolectric's clock stands still), running the main looper meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a 60x40 PNG of one colour into the app cache and returns its path. */
    public static String photo(String name, int color) throws IOException {
        return photo(name, color, color);
    }

    /** Writes a 60x40 PNG of one colour, its top left quarter of another, into the app cache and returns its path. */
    public static String photo(String name, int color, int corner) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.clipRect(0, 0, 30, 20);
        canvas.drawColor(corner);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Fails unless the pixel shows the colour, within what scaling, blending and a JPEG change of it. */
    public static void assertColor(int expected, int pixel) {
        if (Math.abs(android.graphics.Color.red(expected) - android.graphics.Color.red(pixel)) > 6
                || Math.abs(android.graphics.Color.green(expected) - android.graphics.Color.green(pixel)) > 6
                || Math.abs(android.graphics.Color.blue(expected) - android.graphics.Color.blue(pixel)) > 6) {
            throw new AssertionError(String.format("expected colour #%06X but the pixel was #%08X", expected & 0xFFFFFF, pixel));
        }
    }

    /** The pixel at the middle of what the view draws. */
    public static int middlePixel(android.view.View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Lets the screen lay itself out under the open paint dialog, then draws a short stroke through the dialog's
     * window across the middle of the panel as it shows there; returns that middle in the panel's own coordinates.
     */
    public static android.graphics.Point strokeOverTheMiddle(android.app.Dialog paint, android.view.View panel) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int[] at = new int[2];
        panel.getLocationOnScreen(at);
        android.view.View window = paint.getWindow().getDecorView();
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        float x = at[0] - origin[0] + panel.getWidth() / 2f;
        float y = at[1] - origin[1] + panel.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x - 20, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x + 20, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, x + 20, y, 0));
        return new android.graphics.Point(panel.getWidth() / 2, panel.getHeight() / 2);
    }

    /** A plain activity to host dialogs, with {@code vc0.u} set. */
    public static Activity dialogHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        vc0.u = true;
        return activity;
    }

    /** The tool of a strip with the given key. */
    public static ToolItem tool(List<ToolItem> toolItems, String key) {
        for (ToolItem item : toolItems) {
            if (key.equals(item.key)) {
                return item;
            }
        }
        throw new AssertionError("no tool " + key);
    }

    /** Clears the preferences and reloads the app flags from them. */
    public static void resetFlags(Activity activity) {
        PrefsHelper.get(activity).edit().clear().commit();
        AppFlags.load(activity);
    }
}
