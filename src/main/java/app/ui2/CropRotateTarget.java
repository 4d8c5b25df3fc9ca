/*
 * Glide listener for the crop screen: once the image is ready it hides the progress bar and
 * replays the activity's stored rotation on cropView. Returning false from both callbacks lets
 * Glide set the resource or error on its target as usual.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.main.Crop_Activity;

import androidx.lifecycle.e0_2;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class CropRotateTarget implements RequestListener<Drawable> {
    public final Crop_Activity cropActivity;

    public CropRotateTarget(Crop_Activity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Crop_Activity activity = cropActivity;
        e0_2.setVisibilityById(activity, R.id.progressBar, View.GONE);
        // Rotation is matched by exact float value: -90, -180 and -270 map to rotateImage
        // arguments 1, 2 and 3. Any other value, 0 included, leaves the image as loaded.
        if (activity.rotation == -90.0F) {
            activity.cropView.rotateImage(1, 0);
        } else if (activity.rotation == -180.0F) {
            activity.cropView.rotateImage(2, 0);
        } else if (activity.rotation == -270.0F) {
            activity.cropView.rotateImage(3, 0);
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // 不处理
        return false;
    }
}
