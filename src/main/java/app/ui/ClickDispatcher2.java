/*
 * Routes a click to one of several screens or dialogs, chosen by kind, and casts target to the
 * type that kind expects. A target of the wrong type for its kind fails with a ClassCastException
 * only when clicked, so the constructor pair must match.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.ResultHelper;
import app.collage.BlurCollageActivity;
import app.ui2.GridCollageActivity;

import com.atsdev.babyphotomontage.R;
import com.main.ResuitData_Activty;
import com.rm.freedrawview.FreeDrawView;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final TextEditDialog dialog = (TextEditDialog) target;
                view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                // The press animation starts first, then a RecentTextDialog opens with callbacks
                // bound to this text dialog.
                new RecentTextDialog(dialog.activity, new ActionCallbacks(dialog)).show();
                break;
            }
            case 1: {
                FreeDrawView drawView = ((PaintDialog) target).drawView;
                // Redo: the most recently canceled path moves from the end of canceledPaths back
                // onto paths, and invalidate() redraws the view; with nothing canceled the click
                // does nothing.
                if (drawView.canceledPaths.size() > 0) {
                    drawView.paths.add(drawView.canceledPaths.get(drawView.canceledPaths.size() - 1));
                    drawView.canceledPaths.remove(drawView.canceledPaths.size() - 1);
                    drawView.invalidate();
                }

                break;
            }
            case 2: {
                final QualityDialog qualityDialog = (QualityDialog) target;
                qualityDialog.dismiss();
                break;
            }
            case 3: {
                ((GridCollageActivity) target).onChangeDocClick(view);
                break;
            }
            case 4: {
                ResuitData_Activty activity = (ResuitData_Activty) target;
                ResultHelper.rateApp(activity);
                break;
            }
            // Every kind outside 0 to 4, negatives included, lands here and needs a
            // BlurCollageActivity, whose caption view is passed to its text click handler.
            default: {
                BlurCollageActivity activity = (BlurCollageActivity) target;
                activity.onTextClick(activity.captionView);
                break;
            }
        }
    }
}
