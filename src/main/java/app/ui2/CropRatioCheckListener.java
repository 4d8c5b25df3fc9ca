/*
 * Keeps the crop screen's aspect-ratio toggles mutually exclusive and applies the chosen ratio to
 * the crop view. Each ratio option is a RelativeLayout whose children 0 and 1 are ToggleButtons.
 * Checking one mirrors the state onto child 1, resets every other option and switches the crop
 * view to a custom ratio.
 */
package app.ui2;

import android.graphics.PointF;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

public final class CropRatioCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Crop_Activity cropActivity;
    public final RelativeLayout layout;
    public final int checkedId;
    public final int ratioX;
    public final int ratioY;

    public CropRatioCheckListener(Crop_Activity cropActivity, RelativeLayout layout, int checkedId,
                                  int ratioX, int ratioY) {
        this.cropActivity = cropActivity;
        this.layout = layout;
        this.checkedId = checkedId;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ToggleButton) layout.getChildAt(1)).setChecked(isChecked);
        // Child 1 follows the checked state in both directions; on uncheck nothing else changes.
        if (!isChecked) {
            return;
        }
        // Reset every other ratio option
        for (RelativeLayout r : cropActivity.ratioLayouts) {
            // Options are matched against checkedId by view id. Every other option is unchecked,
            // with child 0 re-enabled and child 1 disabled.
            if (r.getId() != checkedId) {
                ((ToggleButton) r.getChildAt(0)).setChecked(false);
                ((ToggleButton) r.getChildAt(1)).setChecked(false);
                r.getChildAt(0).setEnabled(true);
                r.getChildAt(1).setEnabled(false);
            }
        }
        // Both toggles of the chosen option are disabled, so tapping it again cannot uncheck it.
        layout.getChildAt(0).setEnabled(false);
        layout.getChildAt(1).setEnabled(false);

        CropImageView cropView = cropActivity.cropView;
        // A zero in either part leaves the crop mode as it was. For example, ratioX 4 and ratioY 3
        // set a custom 4:3 frame, recalculated with 200 as the argument.
        if (ratioX != 0 && ratioY != 0) {
            cropView.cropMode = CropImageView.CropMode.CUSTOM;
            cropView.customRatio = new PointF(ratioX, ratioY);
            cropView.recalculateFrameRect(200);
        }
    }
}
