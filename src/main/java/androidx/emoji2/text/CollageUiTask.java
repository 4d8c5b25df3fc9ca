/*
 * Runnable that performs one of two collage UI steps, chosen by kind. Kind 1 loads the overlay
 * image through Glide for the GridCollageActivity that owns an ErrorImageLoader. Any other kind
 * freezes every slot view of a BlurCollageActivity's current layout, and UiRestoreTask's default
 * case undoes that freeze.
 */
package androidx.emoji2.text;

import android.util.Log;
import android.view.View;

import com.bean.PanelSlot;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.collage.BlurCollageActivity;
import app.ui2.ErrorDialogLoader;
import app.ui2.ErrorImageLoader;
import app.ui2.GridCollageActivity;
import transform.OverlayTransformation;

public final class CollageUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public CollageUiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ErrorImageLoader loader = (ErrorImageLoader) target;
                GridCollageActivity activity = loader.owner;
                Log.e("AAA", "Load sever 2 : " + activity.overlayItem.getImageUrl());
                // The image is kept at its original size and transformed by an
                // OverlayTransformation sized to the main panel as measured at run time, which is
                // 0 by 0 before layout. Load results go to an ErrorDialogLoader wrapping the same
                // loader.
                Glide.with(activity.getApplicationContext()).load(activity.overlayItem.getImageUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.HIGH)
                        .apply(RequestOptions.bitmapTransform(new OverlayTransformation(activity.mainPanel.getWidth(), activity.mainPanel.getHeight(), activity.effectStrength)))
                        .listener(new ErrorDialogLoader(loader))
                        .into(activity.overlay);
                break;
            }
            default: {
                BlurCollageActivity activity = (BlurCollageActivity) target;
                // Each slot view gets a built drawing cache and is disabled, so it takes no input
                // until UiRestoreTask enables it again.
                for (PanelSlot slot : activity.currentLayout.getSlots()) {
                    View slotView = slot.getImage(activity);
                    slotView.setDrawingCacheEnabled(true);
                    slotView.buildDrawingCache(true);
                    slotView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    slotView.setEnabled(false);
                }
                break;
            }
        }
    }
}
