/*
 * A full-screen progress dialog that plays timed progress over durationMs. On each show, a
 * background thread sleeps ten equal steps. After each step it posts the percentage text and the
 * matching frame image to the main thread, and at the end it posts a final DialogUiTask. The views
 * are found in onCreate, which the first super.show call runs, so they exist by the time show sets
 * them.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.DialogUiTask;

import com.atsdev.babyphotomontage.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.ActivityUtils;

public final class LoadingDialog extends Dialog {
    public TextView messageView = null;
    public final Activity activity;
    public TextView percentView = null;
    public ImageView progressImage = null;
    public final boolean cancelable;
    /**
     * Total time in milliseconds for all ten steps. For example, 3000 gives 300 ms per step. It
     * must be set before show to take effect.
     */
    public int durationMs = 3000;

    public LoadingDialog(Activity activity, boolean cancelable) {
        super(activity, R.style.DialogTheme);
        this.cancelable = cancelable;
        this.activity = activity;
    }

    public final void postFrame(int resId, Handler handler) {
        handler.post(new ProgressFrameRunnable(this, resId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ActivityUtils.setDimAmount(this,0.9f);

        this.messageView = findViewById(R.id.tvwMess);
        this.percentView = findViewById(R.id.textView1);
        this.progressImage = findViewById(R.id.img);
    }

    @Override
    public void show() {
        super.show();
        // Resets the display to the first step every time the dialog is shown.
        this.percentView.setText("10%");
        progressImage.setImageResource(R.drawable.load1);

        // Integer division: 3005 still gives 300 ms steps, and any duration below 10 gives steps
        // of 0 ms.
        int step = durationMs / 10;
        // A new single-thread executor is created on every show and shut down once its one task
        // is queued.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable steps = new Runnable() {
            @Override
            public void run() {
                int i = 1;
                for (; i <= 10; i++) {
                    try {
                        // An interrupt is only logged. The loop carries on, and that step simply
                        // ends early.
                        Thread.sleep(step);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    final int percent = i * 10;
                    final String text = percent + "%";
                    // The text goes through the activity's UI thread and the image through the
                    // main-looper handler. Both run on the main thread, but as separate posts.
                    activity.runOnUiThread(new UiTaskRunnable(0, LoadingDialog.this, text));
                    // Maps the percentage to a frame: 10 gives load1, and so on up to 80, which
                    // gives load8. Both 90 and 100 fall through to load9.
                    postFrame(percent == 10 ? R.drawable.load1 :
                            percent == 20 ? R.drawable.load2 :
                                    percent == 30 ? R.drawable.load3 :
                                            percent == 40 ? R.drawable.load4 :
                                                    percent == 50 ? R.drawable.load5 :
                                                            percent == 60 ? R.drawable.load6 :
                                                                    percent == 70 ? R.drawable.load7 :
                                                                            percent == 80 ? R.drawable.load8 :
                                                                                    R.drawable.load9, mainHandler);
                }

                // Posted on the main looper once all ten steps have run, roughly durationMs after
                // show.
                mainHandler.post(new DialogUiTask(1, LoadingDialog.this));
            }
        };
        executor.execute(steps);
        // Shutdown lets the already queued task finish and then ends the thread; it does not
        // interrupt the steps.
        executor.shutdown();
    }

}
