package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.ui.DeferredActionRunnable;
import app.ui.ListSelectRunnable;
import app.ui.TaskRunnable;
import app.util.AppKeyProvider;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs off the UI thread: the panel is drawn on the UI thread, then the file is written here and
 * the result goes through the handler.
 */
public final class ScreenshotTask implements Runnable
{
    public final GridCollageActivity activity;
    public final Handler handler;

    public ScreenshotTask(final GridCollageActivity activity, final Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final GridCollageActivity activity = this.activity;
        final FutureTask<Bitmap> capture = new FutureTask<>(this::capture);
        activity.runOnUiThread(capture);
        Bitmap bitmap = null;
        try {
            bitmap = capture.get();
        }
        catch (InterruptedException | ExecutionException ex) {
            ex.printStackTrace();
        }
        // Nothing is written unless a bitmap was captured; a null uri then reports the failure.
        if (bitmap == null) {
            this.handler.post(new TaskRunnable(2, activity, null));
            return;
        }
        final String folder = vc0.saveFolder(activity.getBaseContext());
        vc0.createSaveFolder(activity.getBaseContext());
        final Uri uri = AppKeyProvider.saveBitmap(activity.activity, folder, activity.savedFileName, bitmap);
        this.handler.post(new TaskRunnable(2, activity, uri));
    }

    /**
     * Draws the main panel into a bitmap scaled to the chosen output height; runs on the UI thread.
     */
    private Bitmap capture() {
        final GridCollageActivity activity = this.activity;
        if (activity.mainPanel == null) {
            activity.mainPanel = activity.findViewById(R.id.mainpanel);
        }
        Bitmap bitmap = null;
        try {
            activity.mainPanel.setDrawingCacheEnabled(true);
            activity.mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            activity.runOnUiThread(new DeferredActionRunnable(1, activity));
            final int width = activity.mainPanel.getMeasuredWidth();
            final int height = activity.mainPanel.getMeasuredHeight();
            // A zero measured width or height makes createBitmap throw; the catch then leaves
            // bitmap null, nothing is saved and the panel is still restored.
            final Bitmap fullSize = bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(fullSize);
            activity.mainPanel.layout(0, 0, width, height);
            activity.mainPanel.draw(canvas);
            // If scaling fails, bitmap already holds the unscaled capture and that is saved.
            // Example: 720x960 with a target of 1080 gives 810x1080.
            if (fullSize != null) {
                // scale to the target height, keeping the aspect ratio
                final int targetHeight = activity.menuController.targetHeight;
                bitmap = Bitmap.createScaledBitmap(fullSize, (int)((float)targetHeight / fullSize.getHeight() * (float)fullSize.getWidth()), targetHeight, false);
            }
        }
        catch (OutOfMemoryError | Exception ex) {
            ex.printStackTrace();
        }
        finally {
            activity.mainPanel.setDrawingCacheEnabled(false);
            activity.runOnUiThread(new ListSelectRunnable(1, activity));
        }
        return bitmap;
    }
}
