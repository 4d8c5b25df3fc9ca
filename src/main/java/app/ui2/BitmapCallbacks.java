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
 * takes a PhotoPickListener or a GridCollageActivity (then onBitmapReady2), onAnimationToggle a
 * BlurCollageActivity.
 */
public final class BitmapCallbacks implements ImageTools.Callback, PicBorderDialog.OnBorderChosenListener, LayerAdapter.Listener {
    public final Object owner;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        if (this.owner instanceof GridCollageActivity) {
            onBitmapReady2(bitmap);
            return;
        }
        BaseEditorActivity basePhotoActivity = ((PhotoPickListener) this.owner).activity;
        int n = basePhotoActivity.containerWidth;
        // A square two thirds of the container width, inset one sixth on both axes. For example,
        // 1200 gives 800 px at 200.
        int n2 = n * 4 / 6;
        int n3 = n / 6;
        basePhotoActivity.addPhotoView(bitmap, n2, n2, n3, n3, true);
    }

    @Override
    public final void onAnimationToggle(boolean bl) {
        BlurCollageActivity blurCollageActivity = (BlurCollageActivity) this.owner;
        // true hides every layer and pauses the holder, and false shows them and resumes only if
        // an animation exists. Either runs once per non-null entry.
        Iterator<?> iterator = blurCollageActivity.layerSelector.items.iterator();
        while (iterator.hasNext()) {
            View view = (ImageView) iterator.next();
            if (view != null) {
                view.clearAnimation();
                if (bl) {
                    e0_2.setVisibility(view, 8);
                    ImageHolder imageHolder = blurCollageActivity.layerSelector;
                    if (imageHolder != null) {
                        imageHolder.pause();
                    }
                    continue;
                }
                e0_2.setVisibility(view, 0);
                ImageHolder imageHolder = blurCollageActivity.layerSelector;
                if (imageHolder != null && imageHolder.animation != null) {
                    imageHolder.resume();
                }
            }
        }
    }

    public final void onBitmapReady2(Bitmap bitmap) {
        GridCollageActivity gridCollageActivity = (GridCollageActivity) this.owner;
        int n = gridCollageActivity.canvasSize;
        // Same sizing as onBitmapReady, but from the canvas size. For example, 900 gives 600 px at
        // 150.
        int n2 = n * 4 / 6;
        int n3 = n / 6;
        gridCollageActivity.addPhotoView(bitmap, n2, n2, n3, n3, true);
    }

    public BitmapCallbacks(Object object) {
        this.owner = object;
    }
}
