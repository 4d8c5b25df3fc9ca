/*
 * Routes one shared OnClickListener to eleven actions chosen by an int type, casting the target to
 * the class each case expects. Types 0, 4, 5 and 6 dismiss a dialog, and 1 moves to the next font.
 * Type 2 asks before starting a new drawing, while 3, 7 and 8 call one method on their target.
 * Type 9 opens the grid photo menu, and every other value opens the blur collage edit menu.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import app.ui2.GridCollageActivity;
import app.collage.BlurCollageActivity;
import app.util.ActivityUtils;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityUtils.dismissDialog((Dialog) target);
                break;
            case 1:
                final TextEditDialog dialog = ((TextEditDialog) target);
                view.startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), R.anim.scale_bounce));
                // The font index moves forward one step and stops at the end instead of wrapping:
                // with five paths, position 4 becomes 5 and is clamped back to 4.
                dialog.fontPosition++;
                if (dialog.fontPosition >= dialog.fontList.fontPaths.size())
                    dialog.fontPosition = dialog.fontList.fontPaths.size() - 1;
                dialog.applyFont();
                break;
            case 2: {
                final PaintDialog paintDialog = (PaintDialog) target;
                NewDrawingConfirmListener confirmListener = new NewDrawingConfirmListener(paintDialog);
                Activity owner = paintDialog.activity;
                // The ConfirmDialog is built with a NewDrawingConfirmListener that is handed the
                // PaintDialog.
                ConfirmDialog confirmDialog = new ConfirmDialog(owner, confirmListener);
                // show() comes before the setters, so icon, colours and texts are applied to a
                // dialog that is already showing.
                confirmDialog.show();
                confirmDialog.setIconRes(R.drawable.dialogalert_info);
                confirmDialog.setHeaderColor("#FFFFCA28");
                confirmDialog.setTitleText(owner.getString(R.string.NewDrawing));
                confirmDialog.setMessageText(owner.getString(R.string.NewDrawingMes));
                confirmDialog.setPositiveText(owner.getString(R.string.Agree));
                confirmDialog.setNegativeText(owner.getString(R.string.No));
                break;
            }
            case 3: {
                ((QualityDialog) target).selectQuality(2160, true, true);
                break;
            }
            case 4: {
                ActivityUtils.dismissDialog((SeekBarDialog) target);
                break;
            }
            case 5: {
                ActivityUtils.dismissDialog((PaidDialog) target);
                break;
            }
            case 6: {
                ActivityUtils.dismissDialog((StickerDialog2) target);
                break;
            }
            case 7: {
                ((WhatsNewDialog) target).saveVersionName();
                break;
            }
            case 8: {
                CropImageView cropView = ((Crop_Activity) target).cropView;
                cropView.rotateImage(4, cropView.animationDurationMillis);
                break;
            }
            case 9: {
                final GridCollageActivity gridActivity = (GridCollageActivity) target;
                gridActivity.showPhotoMenu(view, gridActivity.editMenuIndex);
                break;
            }
            default: {
                final BlurCollageActivity activity = (BlurCollageActivity) target;
                // Opens the menu for the first item of the current layout, so the layout must hold
                // at least one item; get(0) on an empty list throws.
                activity.showEditMenu(view, activity.currentLayout.getItems().get(0));
                break;
            }
        }
    }
}
