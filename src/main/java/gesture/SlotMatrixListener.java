package gesture;

import android.graphics.RectF;

import com.bean.PanelSlot;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;

import app.ui2.GridCollageActivity;

/**
 * Zooming or moving the photo of one grid slot is an edit of the collage.
 */
public final class SlotMatrixListener implements OnMatrixChangedListener {
    public final GridCollageActivity activity;
    public final PanelSlot slot;

    public SlotMatrixListener(GridCollageActivity activity, PanelSlot slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        activity.setSavedState(false);
    }
}
