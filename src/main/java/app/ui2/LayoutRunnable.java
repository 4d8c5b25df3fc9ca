/*
 * Fits the editor's main view to the scale view's aspect ratio within the container and makes the
 * container, overlay and frame views fill it. It then loads the image path, finishes layout, hides
 * the progress bar and refreshes the views. BitmapTarget and ResizeTarget post it after setting a
 * new bitmap.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.e0_2;
import com.atsdev.babyphotomontage.R;

public final class LayoutRunnable implements Runnable {
    public final BaseEditorActivity owner;

    @Override
    public final void run() {
        BaseEditorActivity activity = this.owner;
        int width = activity.containerWidth;
        int height = activity.containerHeight;
        View mainView = activity.mainView;
        View container = activity.container;
        View scaleView = activity.scaleView;
        View overlayView = activity.overlayView;
        View frameView = activity.frameView;
        if (scaleView != null) {
            float imageHeight = scaleView.getHeight();
            float availableWidth = width;
            // Fit the scaled image's aspect ratio inside the available width and height
            int fittedHeight = (int) (availableWidth / scaleView.getWidth() * imageHeight);
            // Example: a 1000x800 container and a 500x600 scale view give fittedHeight
            // 1000/500*600 = 1200. That exceeds 800, so width becomes 800/1200*1000 = 666 and
            // height stays 800. A 500x300 view gives 600, which fits, so the size is 1000x600.
            if (fittedHeight > height) {
                width = (int) ((float) height / fittedHeight * availableWidth);
            } else {
                height = fittedHeight;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            // Centring in the parent splits the unused space evenly. It assumes mainView's parent
            // is a RelativeLayout.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            if (mainView != null) {
                mainView.setLayoutParams(layoutParams);
            }
            // One MATCH_PARENT params object is shared by all three children, so each of them
            // fills the same fitted area.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (container != null) {
                container.setLayoutParams(frameParams);
            }
            if (overlayView != null) {
                overlayView.setLayoutParams(frameParams);
            }
            if (frameView != null) {
                frameView.setLayoutParams(frameParams);
            }
        }
        // These steps run even when scaleView is null, in which case no sizes have changed.
        activity.loadImage(activity.imagePath);
        activity.finishLayout();
        e0_2.setVisibilityById(activity.activity, R.id.progressBar, View.GONE);
        activity.updateViews();
    }

    public LayoutRunnable(BaseEditorActivity owner) {
        this.owner = owner;
    }
}
