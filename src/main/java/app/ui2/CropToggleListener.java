/*
 * Keeps a group of crop-ratio toggle pairs mutually exclusive and applies the chosen crop mode.
 * When a pair is checked, every other layout in ratioLayouts is reset and the checked pair is
 * locked. The crop view's mode and frame are then updated.
 */
package app.ui2;

import android.graphics.PointF;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.util.Iterator;

public final class CropToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Crop_Activity cropActivity;
    /**
     * Id of this listener's own layout. Layouts in ratioLayouts with this id are skipped during
     * the reset.
     */
    public final int id;
    public final RelativeLayout layout;
    public final CropImageView.CropMode mode;

    public CropToggleListener(Crop_Activity cropActivity, RelativeLayout layout, int id, CropImageView.CropMode mode) {
        this.cropActivity = cropActivity;
        this.layout = layout;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Crop_Activity activity = this.cropActivity;
        activity.getClass();
        ((ToggleButton) this.layout.getChildAt(1)).setChecked(isChecked);
        // The pair's second toggle has just been set to match, and this happens for an uncheck
        // too. An uncheck changes nothing else.
        if (isChecked) {
            Iterator<RelativeLayout> it = activity.ratioLayouts.iterator();
            while (it.hasNext()) {
                RelativeLayout next = it.next();
                // Each other pair ends with both toggles unchecked, the first enabled so it can be
                // picked, and the second disabled.
                if (next.getId() != this.id) {
                    ((ToggleButton) next.getChildAt(0)).setChecked(false);
                    ((ToggleButton) next.getChildAt(1)).setChecked(false);
                    next.getChildAt(0).setEnabled(true);
                    next.getChildAt(1).setEnabled(false);
                }
            }
            // With both toggles disabled, the picked pair cannot be unchecked by tapping it again.
            // Only checking another pair re-enables its first toggle.
            this.layout.getChildAt(0).setEnabled(false);
            this.layout.getChildAt(1).setEnabled(false);

            CropImageView cropImageView = activity.cropView;
            // CUSTOM sets customRatio to (1, 1) and recalculates the frame over animationDurationMillis.
            // Every other mode keeps customRatio and passes 200.
            if (this.mode == CropImageView.CropMode.CUSTOM) {
                int duration = cropImageView.animationDurationMillis;

                cropImageView.cropMode = CropImageView.CropMode.CUSTOM;

                cropImageView.customRatio = new PointF(1f, 1f);

                cropImageView.recalculateFrameRect(duration);

            } else {
                cropImageView.cropMode = this.mode;

                cropImageView.recalculateFrameRect(200);
            }
        }
    }
}
