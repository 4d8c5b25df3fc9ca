package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.e0_2;
import com.atsdev.babyphotomontage.R;

/**
 * Runs once the scale view holds its bitmap. It fits the main view to that image, then loads the
 * image, finishes layout and updates the views.
 */
public final class LayoutRunnable implements Runnable {
    public final BaseEditorActivity owner;

    @Override
    public final void run() {
        BaseEditorActivity basePhotoActivity = this.owner;
        int n = basePhotoActivity.containerWidth;
        int n2 = basePhotoActivity.containerHeight;
        View view = basePhotoActivity.mainView;
        View view2 = basePhotoActivity.container;
        View view3 = basePhotoActivity.scaleView;
        View view4 = basePhotoActivity.overlayView;
        View view5 = basePhotoActivity.frameView;
        if (view3 != null) {
            float f = view3.getHeight();
            float f2 = n;
            // Fit the scaled image's aspect ratio inside the available width and height
            int n3 = (int) (f2 / view3.getWidth() * f);
            // For example, 1080x1600 available with a 2000x1000 image gives 1080x540. If the
            // fitted height overshoots (say 2000 > 1600), the width shrinks instead:
            // 1600/2000*1080 = 864.
            if (n3 > n2) {
                n = (int) ((float) n2 / n3 * f2);
            } else {
                n2 = n3;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(n, n2);
            // Rule 13 with -1 is CENTER_IN_PARENT set to true.
            layoutParams.addRule(13, -1);
            if (view != null) {
                view.setLayoutParams(layoutParams);
            }
            // MATCH_PARENT on both axes, so the container, overlay and frame all take the main
            // view's fitted size.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-1, -1);
            if (view2 != null) {
                view2.setLayoutParams(frameParams);
            }
            if (view4 != null) {
                view4.setLayoutParams(frameParams);
            }
            if (view5 != null) {
                view5.setLayoutParams(frameParams);
            }
        }
        // This runs even with no scale view, in which case nothing is resized.
        basePhotoActivity.loadImage(basePhotoActivity.imagePath);
        basePhotoActivity.finishLayout();
        e0_2.setVisibilityById(basePhotoActivity.activity, R.id.progressBar, 8);
        basePhotoActivity.updateViews();
    }

    public LayoutRunnable(BaseEditorActivity basePhotoActivity) {
        this.owner = basePhotoActivity;
    }
}
