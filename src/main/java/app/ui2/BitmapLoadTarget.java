package app.ui2;

import android.graphics.Bitmap;

import androidx.lifecycle.e0_2;
import app.toast.ToastUtils;
import com.atsdev.babyphotomontage.R;

/**
 * Only f, which receives the error, acts: it shows the getphotofail toast and passes loadingView
 * with 8. d does nothing.
 */
public final class BitmapLoadTarget
implements y3.g_2<Bitmap> {
    public final BasePhotoActivity.ImageCallback holder;

    public BitmapLoadTarget(BasePhotoActivity.ImageCallback imageCallback) {
        this.holder = imageCallback;
    }

    @Override
    public final void d(Object object) {
    }

    @Override
    public final void f(j3.r_2 error) {
        BasePhotoActivity.ImageCallback imageCallback = this.holder;
        BasePhotoActivity basePhotoActivity = imageCallback.activity;
        ToastUtils.show(0, 3, basePhotoActivity.getBaseContext(), basePhotoActivity.getString(R.string.getphotofail));
        e0_2.m(basePhotoActivity.loadingView, 8);
    }
}
