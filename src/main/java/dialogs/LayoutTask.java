package dialogs;

import android.widget.ImageView;

import com.bean.PanelSlot;

import app.collage.BlurCollageActivity;

/**
 * Runnable that sets CENTER_CROP scaling on the image that a PanelSlot returns for a
 * BlurCollageActivity's hostActivity.
 */
public final class LayoutTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public LayoutTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // target must be a BlurCollageActivity and arg a PanelSlot; otherwise these casts throw
        // ClassCastException.
        BlurCollageActivity activity = (BlurCollageActivity) this.target;
        ((PanelSlot) this.arg).getImage(activity.hostActivity).setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
