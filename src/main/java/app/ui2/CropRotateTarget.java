package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.main.Crop_Activity;

import androidx.lifecycle.e0_2;
import j3.LoadError;
import y3.ImageLoadListener;

public final class CropRotateTarget implements ImageLoadListener<Drawable> {
    public final Crop_Activity cropActivity;

    public CropRotateTarget(Crop_Activity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        Crop_Activity activity = cropActivity;
        e0_2.k(activity, R.id.progressBar, View.GONE);
        // Exact float compares: only -90, -180 and -270 reach the crop view call; 0 or any other
        // value leaves it as loaded.
        if (activity.rotation == -90.0F) {
            activity.cropView.r(1, 0);
        } else if (activity.rotation == -180.0F) {
            activity.cropView.r(2, 0);
        } else if (activity.rotation == -270.0F) {
            activity.cropView.r(3, 0);
        }
    }

    /**
     * A failed load does nothing here.
     */
    @Override
    public void onLoadFailed(LoadError errorDrawable) {
        // 不处理
    }
}
