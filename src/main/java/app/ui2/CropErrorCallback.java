/*
 * Handles a crop failure in Crop_Activity by toasting the exception message and dismissing the
 * progress dialog. The save callbacks in this package reach the activity through this object.
 */
package app.ui2;

import com.main.Crop_Activity;

import app.toast.ToastUtils;
import app.crop.ErrorListener;
import app.util.ActivityUtils;

public final class CropErrorCallback implements ErrorListener {

    public final Crop_Activity activity;

    public CropErrorCallback(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(0, 3, activity.getBaseContext(), e.getMessage());
        ActivityUtils.dismiss(activity.progressDialog);
    }
}
