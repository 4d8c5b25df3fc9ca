/*
 * Runs one deferred UI step chosen by mode, casting target to what that mode needs. The steps are:
 * re-selecting a font grid position, queuing callbacks on a task host, resizing a grid collage's
 * frames, scrolling the image picker's strip, or finishing a blur collage load. Each run reads the
 * target's fields at run time, so it uses whatever values are current when the runnable executes.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.collage.BitmapPreviewTarget;
import app.collage.BlurCollageActivity;
import app.collage.RandomPickListener;
import app.picker.ImagePickerActivity;
import app.ui2.GridCollageActivity;
import app.ui2.LayoutChangeListener;
import app.work.TaskHost;
import transform.BlurTransformation;

public final class TaskRunner implements Runnable {

    public final Object target;
    public final int mode;

    public TaskRunner(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                final FontPickerDialog dialog = (FontPickerDialog) target;
                dialog.gridView.setSelection(dialog.pendingIndex);
            }
            case 1 -> {
                final TaskHost host = (TaskHost) target;
                host.queue.enqueue(
                        new ActionCallbacks(host));
            }
            case 2 -> {
                final GridCollageActivity gridActivity = ((LayoutChangeListener) target).activity;

                FrameLayout.LayoutParams params;

                // Layout mode 3 limits frame and overlay to thirdHeight; every other mode fills
                // the parent. Both views share one params object.
                if (gridActivity.layoutMode == 3) {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridActivity.thirdHeight, Gravity.NO_GRAVITY);
                } else {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                gridActivity.frame.setLayoutParams(params);
                gridActivity.overlay.setLayoutParams(params);
                gridActivity.refreshLayout();

                // The panel, when present, is set to full width and panelHeight.
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridActivity.panelHeight);
                if (gridActivity.panel != null)
                    gridActivity.panel.setLayoutParams(params);
            }
            case 3 -> {
                final ImagePickerActivity pickerActivity = (ImagePickerActivity) target;

                final HorizontalScrollView strip =
                        pickerActivity.findViewById(R.id.horizontalScrollView1);
                // Scrolls the selection strip to its right end.
                strip.fullScroll(View.FOCUS_RIGHT);
            }
            default -> {
                final BlurCollageActivity blurActivity = ((RandomPickListener) target).owner;

                // autoSave is cleared before the request starts, so a later run takes the
                // applyLayoutItem path instead.
                if (blurActivity.autoSave) {
                    blurActivity.autoSave = false;

                    // The blur is applied to sourceBitmap at blurRadius. The memory cache is
                    // skipped while all disk caching is enabled, and the result goes to a
                    // BitmapPreviewTarget for this activity.
                    RequestBuilder<Bitmap> request =
                            Glide.with(blurActivity.getApplicationContext())
                                    .asBitmap()
                                    .load(blurActivity.sourceBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)
                                    .transform(
                                            new BlurTransformation(blurActivity.getBaseContext(), blurActivity.blurRadius));
                    request.into(new BitmapPreviewTarget(blurActivity));
                } else {
                    blurActivity.applyLayoutItem(0, false);
                }
                // Glide loads asynchronously, so the progress indicator hides here before the
                // blurred bitmap arrives.
                blurActivity.hideProgress();
            }
        }
    }
}
