package app.ui2;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;
import app.toast.ToastUtils;
import com.atsdev.babyphotomontage.R;

/**
 * d and f both close the loading dialog, but only while it is showing. f, which receives the
 * error, also shows the getphotofail toast.
 */
public final class DrawableTarget
implements y3.g_2<Drawable> {
    public final BasePhotoActivity.LoadCallback holder;

    @Override
    public final void d(Object object) {
        BasePhotoActivity basePhotoActivity = this.holder.activity;
        if (basePhotoActivity.loadingDialog != null && basePhotoActivity.loadingDialog.isShowing()) {
            basePhotoActivity.loadingDialog.close(false);
        }
        e0_2.m(basePhotoActivity.loadingView, 8);
    }

    public DrawableTarget(BasePhotoActivity.LoadCallback loadCallback) {
        this.holder = loadCallback;
    }

    @Override
    public final void f(j3.r_2 error) {
        BasePhotoActivity basePhotoActivity = this.holder.activity;
        ToastUtils.show(0, 3, basePhotoActivity.getBaseContext(), basePhotoActivity.getString(R.string.getphotofail));
        if (basePhotoActivity.loadingDialog != null && basePhotoActivity.loadingDialog.isShowing()) {
            basePhotoActivity.loadingDialog.close(false);
        }
        e0_2.m(basePhotoActivity.loadingView, 8);
    }
}
