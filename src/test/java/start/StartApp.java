/*
 * Builds on start(), the one test method: it points both server URL fields at one base URL, finds
 * the launcher class through the package manager, and waits until no splash dialog is showing. It
 * then passes the decor views to print and draws the activity's window into a bitmap. The
 * qualifiers in @Config make the screen 360 by 640 dp, which xhdpi's factor of 2 turns into 720 by
 * 1280 pixels.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.ads.AppAdEntry;
import contentserver.ContentServer;
import data.AppDataHolder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's launcher (not part of the test suite): does the host's part. It starts the
 * content-server stand-in, starts the manifest's launcher activity under Robolectric after the
 * application, lets the main looper run, prints what the screen shows and saves a picture of it
 * to target/start.png. It presses nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The URLs are set before the activity is built, so requests made while it starts already
        // reach the local server.
        String base = ContentServer.start();
        AppDataHolder.serverUrl = base;
        AppAdEntry.serverUrl = base;

        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
        // getComponent then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing launch hands the activity the same intent a launcher would send; setup() takes
        // it through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The splash counts down on a background thread in real time: let it, and run what it posts.
        for (int i = 0; i < 60; i++) {
            // Each pass moves the paused main looper's clock on by one second, and the 100 ms
            // sleep lets the splash's own thread move on. After 60 passes the loop gives up, and a
            // splash still open is then printed below as the dialog on top.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Dialog splash = ShadowDialog.getLatestDialog();
            // A null latest dialog means none was ever shown, which also ends the wait.
            if (splash == null || !splash.isShowing()) {
                break;
            }
            Thread.sleep(100);
        }

        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        // Only the latest dialog is printed, even if earlier ones are still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }

        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view still has zero width or height, that is, when
        // layout has not run.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the activity's window is drawn, so a dialog's separate window is missing from the
        // picture.
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the write throws if target
        // is missing there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // An invisible or gone view returns before its children are visited, so nothing inside it
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A clickable label counts as a button even when it is not a Button, so a clickable
            // TextView reading Save prints as "button: Save".
            String kind = view instanceof Button || view.isClickable() ? "button" : "text";
            if (text != null && text.length() > 0) {
                System.out.println(indent + kind + ": " + text);
            }
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println(indent + "button: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // indent is passed on unchanged, so every line has the same two-space prefix at
                // any depth.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
