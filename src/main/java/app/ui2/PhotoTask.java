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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.StringConcat;
import com.google.android.gms.internal.ads.vc0;
import com.view.ScaleImageView;

/**
 * One Runnable that does one of three jobs, picked by kind: 0 centres the grid canvas vertically,
 * 1 swaps in a new camera photo, and any other value saves the blur collage. target and argument
 * are cast to the types that kind expects, so a mismatched pair throws ClassCastException.
 */
public final class PhotoTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        int n = this.kind;
        Object object = this.argument;
        Object object2 = this.target;
        switch (n) {
            case 0: {
                GridCollageActivity gridCollageActivity = (GridCollageActivity) object2;
                RelativeLayout relativeLayout = (RelativeLayout) object;
                // Half the spare height becomes the top margin. For example, a 1000 px layout with
                // an 800 px canvas gives 100. A canvas taller than the layout gives a negative
                // margin.
                int n2 = relativeLayout.getHeight() - gridCollageActivity.canvasSize;
                gridCollageActivity.extraHeight = n2 / 2;
                return;
            }
            case 1: {
                BaseEditorActivity.CameraCallback cameraCallback = (BaseEditorActivity.CameraCallback) object2;
                Bitmap[] bitmapArray = (Bitmap[]) object;
                BaseEditorActivity basePhotoActivity = cameraCallback.activity;
                // The old photo view is taken out of the container and out of the helper's list
                // before its reference is cleared, so no stale view stays listed.
                basePhotoActivity.resetImage();
                basePhotoActivity.container.removeView(basePhotoActivity.photoView);
                basePhotoActivity.layoutHelper.photoViews.remove(basePhotoActivity.photoView);
                LayerAdapter layerAdapter = basePhotoActivity.layerAdapter;
                if (layerAdapter != null) {
                    layerAdapter.notifyDataSetChanged();
                }
                basePhotoActivity.photoView = null;
                Bitmap bitmap = bitmapArray[0];
                try {
                    basePhotoActivity.photoView = new ImageView(basePhotoActivity.getBaseContext());
                    ColorUtils.setTag(basePhotoActivity.photoView, "mainimg");
                    DragController dragController = basePhotoActivity.dragController;
                    // Dragging is switched off while the new view joins the drag controller's list
                    // and gets its touch listener, then switched back on.
                    dragController.enabled = false;
                    View view = basePhotoActivity.photoView;
                    DragController.DragCallback dragCallback = basePhotoActivity.dragCallback;
                    dragController.views.add(view);
                    view.setOnTouchListener(new DragTouchListener(dragController, dragCallback));
                    basePhotoActivity.dragController.enabled = true;
                    ScaleImageView scaleView = basePhotoActivity.scaleView;
                    if (scaleView == null) {
                        basePhotoActivity.container.addView(basePhotoActivity.photoView);
                    } else {
                        ViewGroup container = basePhotoActivity.container;
                        // Inserting at the scale view's index pushes the scale view up one place,
                        // so the photo draws beneath it.
                        container.addView(basePhotoActivity.photoView, container.indexOfChild(scaleView));
                    }
                    // A bitmap that failed to decode is null here, and the exception it causes is
                    // caught below.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The image width is capped at 1440 px
                    int n3 = basePhotoActivity.containerWidth;
                    if (n3 >= 1440) {
                        n3 = 1440;
                    }
                    // The height keeps the bitmap's aspect ratio. For example, width 1440 and a
                    // 3000x4000 bitmap give 1920.
                    int n4 = (int) ((float) n3 / width * height);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(n3, n4);
                    // This margin is non-zero only when the width was capped. For example, a 1600
                    // px container gives 1440 px and a left margin of 80, which centres the photo.
                    layoutParams.leftMargin = -(n3 - basePhotoActivity.containerWidth) / 2;
                    View scaledView = basePhotoActivity.scaleView;
                    if (scaledView != null) {
                        // Vertical centring against the scale view's height. With no scale view
                        // the top margin stays at its default.
                        layoutParams.topMargin = -(n4 - scaledView.getHeight()) / 2;
                    }
                    basePhotoActivity.photoView.setLayoutParams(layoutParams);
                    basePhotoActivity.photoView.setScaleType(ImageView.ScaleType.MATRIX);
                    RequestManager requestManager = Glide.with(basePhotoActivity.getApplicationContext());
                    requestManager.asDrawable()
                            .load(bitmap).priority(Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true)
                            .override(n3, n4).listener(new ResettingDrawableTarget(basePhotoActivity)).into(basePhotoActivity.photoView);
                }
                catch (Exception | OutOfMemoryError throwable) {
                    // OutOfMemoryError is caught as well, so an oversized bitmap ends in a toast
                    // rather than a crash. The new view may already be attached by then.
                    ToastUtils.show(0, 3, basePhotoActivity.getBaseContext(), throwable.getMessage());
                }
                return;
            }
            default: {
                BlurCollageActivity blurCollageActivity = (BlurCollageActivity) object2;
                Handler handler = (Handler) object;
                // The collage is captured twice with a 500 ms pause between, and only the second
                // capture is saved. An interrupt is only logged, and the save goes ahead.
                blurCollageActivity.captureCollage();
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                Bitmap bitmap = blurCollageActivity.captureCollage();
                // A null capture saves nothing and posts nothing to the handler.
                if (bitmap != null) {
                    BlurCollageActivity hostActivity;
                    String folder;
                    // With no saveTo, the folder comes from vc0. Otherwise it is built from saveTo
                    // followed by "/".
                    if (blurCollageActivity.saveTo == null) {
                        hostActivity = blurCollageActivity.hostActivity;
                        folder = vc0.saveFolder(blurCollageActivity.getBaseContext());
                        vc0.createSaveFolder(blurCollageActivity.getBaseContext());
                    } else {
                        hostActivity = blurCollageActivity.hostActivity;
                        folder = StringConcat.concat(new StringBuilder(), blurCollageActivity.saveTo, "/");
                    }
                    Uri uri = AppKeyProvider.saveBitmap(hostActivity, folder, blurCollageActivity.fileName, bitmap);
                    // The saved Uri is handed back through the handler rather than used on this
                    // thread.
                    handler.post(new UiTaskRunnable(2, blurCollageActivity, uri));
                }
                return;
            }
        }
    }

    /**
     * Argument order is kind, target, argument. BitmapDecodeTask passes the camera callback and
     * the bitmap array for kind 1.
     */
    public PhotoTask(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }
}
