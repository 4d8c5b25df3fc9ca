/*
 * Places a newly produced bitmap into an editor or a grid collage as a new photo view, square and
 * two thirds of the container's size, with both offsets one sixth of it. For a blur collage it
 * also shows or hides every layer image view and pauses or resumes the layer animation to match.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;
import app.collage.BlurCollageActivity;
import app.painting.LayerAdapter;
import app.ui.PicBorderDialog;
import app.util.ImageHolder;
import app.util.ImageTools;

import java.util.Iterator;

/**
 * One class behind three interfaces, with owner's type set by the callback used. onBitmapReady
 * takes a PhotoPickListener or a GridCollageActivity (then onGridBitmapReady), onAnimationToggle a
 * BlurCollageActivity.
 */
public final class BitmapCallbacks implements ImageTools.Callback, PicBorderDialog.OnBorderChosenListener, LayerAdapter.Listener {
    public final Object owner;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        if (this.owner instanceof GridCollageActivity) {
            onGridBitmapReady(bitmap);
            return;
        }
        BaseEditorActivity basePhotoActivity = ((PhotoPickListener) this.owner).activity;
        int width = basePhotoActivity.containerWidth;
        // The expression is evaluated left to right, so width*4 comes first and 4/6 is never
        // computed as 0. Example: containerWidth 600 gives size 400 and inset 100, and 1000 gives
        // 666 and 166 after integer rounding.
        int size = width * 4 / 6;
        int inset = width / 6;
        basePhotoActivity.addPhotoView(bitmap, size, size, inset, inset, true);
    }

    @Override
    public final void onAnimationToggle(boolean hide) {
        BlurCollageActivity blurCollageActivity = (BlurCollageActivity) this.owner;
        // Null entries are skipped. Each view's animation is cleared before its visibility
        // changes.
        Iterator<?> iterator = blurCollageActivity.layerSelector.items.iterator();
        while (iterator.hasNext()) {
            View view = (ImageView) iterator.next();
            if (view != null) {
                view.clearAnimation();
                // Hiding pauses the selector once per item. Showing resumes it only when an
                // animation is set, so with no animation the views reappear but nothing resumes.
                if (hide) {
                    e0_2.setVisibility(view, View.GONE);
                    ImageHolder imageHolder = blurCollageActivity.layerSelector;
                    if (imageHolder != null) {
                        imageHolder.pause();
                    }
                    continue;
                }
                e0_2.setVisibility(view, View.VISIBLE);
                ImageHolder imageHolder = blurCollageActivity.layerSelector;
                if (imageHolder != null && imageHolder.animation != null) {
                    imageHolder.resume();
                }
            }
        }
    }

    /**
     * Same sizing as the editor branch, but taken from the grid's canvasSize: 900 gives a 600 by
     * 600 view with both offsets 150.
     */
    public final void onGridBitmapReady(Bitmap bitmap) {
        GridCollageActivity gridCollageActivity = (GridCollageActivity) this.owner;
        int canvasSize = gridCollageActivity.canvasSize;
        int size = canvasSize * 4 / 6;
        int inset = canvasSize / 6;
        gridCollageActivity.addPhotoView(bitmap, size, size, inset, inset, true);
    }

    public BitmapCallbacks(Object owner) {
        this.owner = owner;
    }
}
