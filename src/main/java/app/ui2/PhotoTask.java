/*
 * Runs one of three jobs chosen by kind, each expecting its own types for target and argument.
 * Kind 0 takes a GridCollageActivity and a RelativeLayout and records half the layout's spare
 * height. Kind 1 takes a CameraCallback and BitmapDecodeTask's one-element bitmap array, and
 * replaces the editor's main photo view with the new picture. Any other kind takes a
 * BlurCollageActivity and a Handler, captures and saves the collage, and posts the saved Uri
 * through a UiTaskRunnable.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.collage.BlurCollageActivity;
import drag.DragController;
import app.drag.DragTouchListener;
import app.painting.LayerAdapter;
import app.toast.ToastUtils;
import app.ui.UiTaskRunnable;
import app.util.AppKeyProvider;
import app.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.internal.ads.StringConcat;
import com.google.android.gms.internal.ads.vc0;
import com.view.ScaleImageView;

public final class PhotoTask implements Runnable {
    /**
     * kind selects the branch in run, and target and argument are cast to that branch's types. A
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                GridCollageActivity gridCollageActivity = (GridCollageActivity) target;
                RelativeLayout relativeLayout = (RelativeLayout) argument;
                // Example: a layout height of 1200 and a canvasSize of 900 leave 300 spare, so
                // extraHeight is 150. A layout shorter than the canvas yields a negative value.
                int spareHeight = relativeLayout.getHeight() - gridCollageActivity.canvasSize;
                gridCollageActivity.extraHeight = spareHeight / 2;
                return;
            }
            case 1: {
                BaseEditorActivity.CameraCallback cameraCallback = (BaseEditorActivity.CameraCallback) target;
                Bitmap[] bitmapArray = (Bitmap[]) argument;
                BaseEditorActivity activity = cameraCallback.activity;
                // The old main photo view leaves the container, the layout helper's list and,
                // through the adapter refresh, the layer list before the new one is built.
                activity.resetImage();
                activity.container.removeView(activity.photoView);
                activity.layoutHelper.photoViews.remove(activity.photoView);
                LayerAdapter layerAdapter = activity.layerAdapter;
                if (layerAdapter != null) {
                    layerAdapter.notifyDataSetChanged();
                }
                // photoView stays null until the new ImageView is created inside the try. If
                // creation throws, it remains null.
                activity.photoView = null;
                Bitmap bitmap = bitmapArray[0];
                try {
                    activity.photoView = new ImageView(activity.getBaseContext());
                    ColorUtils.setTag(activity.photoView, "mainimg");
                    DragController dragController = activity.dragController;
                    // Dragging is switched off while the new view is registered and given its
                    // touch listener, then switched back on.
                    dragController.enabled = false;
                    View view = activity.photoView;
                    DragController.DragCallback dragCallback = activity.dragCallback;
                    dragController.views.add(view);
                    view.setOnTouchListener(new DragTouchListener(dragController, dragCallback));
                    activity.dragController.enabled = true;
                    ScaleImageView scaleView = activity.scaleView;
                    // Inserting at the scale view's index places the photo just before it in
                    // drawing order, so the scale view is drawn on top.
                    if (scaleView == null) {
                        activity.container.addView(activity.photoView);
                    } else {
                        ViewGroup container = activity.container;
                        container.addView(activity.photoView, container.indexOfChild(scaleView));
                    }
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The image width is capped at 1440 px
                    int viewWidth = activity.containerWidth;
                    // Example: a containerWidth of 1600 is capped to 1440. A 3000x2000 bitmap then
                    // gets viewHeight 1440/3000*2000 = 960.
                    if (viewWidth >= 1440) {
                        viewWidth = 1440;
                    }
                    int viewHeight = (int) ((float) viewWidth / width * height);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
                    // Below the cap viewWidth equals containerWidth and the margin is 0. A 1600
                    // container gives (1600-1440)/2 = 80.
                    layoutParams.leftMargin = -(viewWidth - activity.containerWidth) / 2;
                    View scaledView = activity.scaleView;
                    if (scaledView != null) {
                        // Centres the photo vertically against the scale view's height. It is
                        // negative when the photo is taller: 960 against 800 gives -80.
                        layoutParams.topMargin = -(viewHeight - scaledView.getHeight()) / 2;
                    }
                    activity.photoView.setLayoutParams(layoutParams);
                    // MATRIX scale type stops the view from fitting the image, so its placement is
                    // set by a matrix.
                    activity.photoView.setScaleType(ImageView.ScaleType.MATRIX);
                    // Glide scales the bitmap to the view's size and bypasses the memory cache.
                    // ResettingDrawableTarget listens for the result.
                    Glide.with(activity.getApplicationContext()).asDrawable()
                            .load(bitmap).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                            .override(viewWidth, viewHeight).listener(new ResettingDrawableTarget(activity)).into(activity.photoView);
                }
                catch (Exception | OutOfMemoryError throwable) {
                    // OutOfMemoryError is caught along with exceptions, so a failure here shows
                    // its message as a toast and the task returns.
                    ToastUtils.show(0, 3, activity.getBaseContext(), throwable.getMessage());
                }
                return;
            }
            default: {
                BlurCollageActivity blurCollageActivity = (BlurCollageActivity) target;
                Handler handler = (Handler) argument;
                // The collage is captured twice with a 500 ms pause between, and only the second
                // capture is saved.
                blurCollageActivity.captureCollage();
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException interruptedException) {
                    // An interrupted sleep prints its trace, and the save continues.
                    interruptedException.printStackTrace();
                }
                Bitmap bitmap = blurCollageActivity.captureCollage();
                // A null capture ends the task without saving or posting anything.
                if (bitmap != null) {
                    BlurCollageActivity hostActivity;
                    String folder;
                    // Without saveTo, the folder comes from vc0.saveFolder and
                    // vc0.createSaveFolder is called. Otherwise saveTo is used with a trailing
                    // slash.
                    if (blurCollageActivity.saveTo == null) {
                        hostActivity = blurCollageActivity.hostActivity;
                        folder = vc0.saveFolder(blurCollageActivity.getBaseContext());
                        vc0.createSaveFolder(blurCollageActivity.getBaseContext());
                    } else {
                        hostActivity = blurCollageActivity.hostActivity;
                        folder = StringConcat.concat(new StringBuilder(), blurCollageActivity.saveTo, "/");
                    }
                    // saveBitmap writes under folder with the activity's fileName and returns a
                    // Uri. A kind 2 UiTaskRunnable posted to the handler receives it.
                    Uri uri = AppKeyProvider.saveBitmap(hostActivity, folder, blurCollageActivity.fileName, bitmap);
                    handler.post(new UiTaskRunnable(2, blurCollageActivity, uri));
                }
                return;
            }
        }
    }

    public PhotoTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
