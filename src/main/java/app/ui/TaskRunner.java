package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.atsdev.babyphotomontage.R;

import app.collage.BitmapPreviewTarget;
import app.collage.BlurCollageActivity;
import app.collage.RandomPickListener;
import app.picker.ImagePickerActivity;
import app.ui2.GridCollageActivity;
import app.ui2.LayoutChangeListener;
import app.work.TaskHost;

/**
 * Runs one deferred UI step chosen by mode. The type of target depends on the mode.
 */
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
                // Moves the grid to the index chosen earlier.
                dialog.gridView.setSelection(dialog.pendingIndex);
            }
            case 1 -> {
                final TaskHost that = (TaskHost) target;
                that.queue.enqueue(
                        new ActionCallbacks(that));
            }
            case 2 -> {
                final GridCollageActivity that2 = ((LayoutChangeListener) target).activity;

                FrameLayout.LayoutParams re1;

                // Ratio mode 3 pins the frame to frameHeight; other modes fill the parent.
                if (that2.layoutMode == 3) {
                    re1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, that2.thirdHeight, Gravity.NO_GRAVITY);
                } else {
                    re1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // One params object serves both views, so the frame and the overlay always match
                // in size.
                that2.frame.setLayoutParams(re1);
                that2.overlay.setLayoutParams(re1);
                // Refreshed only after the new sizes are applied.
                that2.refreshLayout();

                re1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, that2.panelHeight);
                // panelView may be null, in which case the panel params are dropped.
                if (that2.panel != null)
                    that2.panel.setLayoutParams(re1);
            }
            case 3 -> {
                final ImagePickerActivity that3 = (ImagePickerActivity) target;

                final HorizontalScrollView view =
                        (HorizontalScrollView) that3.findViewById(R.id.horizontalScrollView1);
                // Scrolls the strip to its right end.
                view.fullScroll(View.FOCUS_RIGHT);
            }
            default -> {
                final BlurCollageActivity that4 = ((RandomPickListener) target).owner;

                // autoSave is one-shot: it is cleared before the request, so later runs only
                // update the preview.
                if (that4.autoSave) {
                    that4.autoSave = false;

                    com.bumptech.glide.RequestBuilder request =
                            (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(that4.getApplicationContext())
                                    .asBitmap()
                                    .load(that4.sourceBitmap)
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                                    .skipMemoryCache(true))
                                    .transform(
                                            new transform.BlurTransformation(that4.getBaseContext(), that4.blurRadius));
                    request.into(new BitmapPreviewTarget(that4));
                } else {
                    that4.applyLayoutItem(0, false);
                }
                // Progress is hidden in both branches.
                that4.hideProgress();
            }
        }
    }
}
