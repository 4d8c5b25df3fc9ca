/*
 * Puts a bitmap into a collage: applies layout item 0, sets the bitmap on that layout's first slot
 * image, then posts a ReloadTask 100 ms later. target must be a BitmapPreviewTarget and param a
 * Bitmap.
 */
package app.task;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bean.PanelSlot;

import java.util.ArrayList;

import app.collage.BitmapPreviewTarget;
import app.collage.BlurCollageActivity;
import app.collage.ReloadTask;

public final class ParamRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object param;

    public ParamRunnable(int kind, Object target, Object param) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void run() {
        BitmapPreviewTarget previewTarget = (BitmapPreviewTarget) this.target;
        BlurCollageActivity activity = previewTarget.owner;
        activity.applyLayoutItem(0, false);
        // Read after applyLayoutItem, so the slot belongs to the layout just applied.
        ImageView imageView = ((PanelSlot) ((ArrayList) activity.currentLayout.getSlots()).get(0)).getImage(activity.hostActivity);
        imageView.setImageBitmap((Bitmap) this.param);
        imageView.postDelayed(new ReloadTask(previewTarget), 100L);
    }
}
