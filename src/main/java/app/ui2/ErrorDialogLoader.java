package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.babyphotomontage.R;

import app.ToastUtils;

/**
 * Second-stage callback for GridCollageActivity, reached through ErrorImageLoader. Both outcomes
 * hide the progress and the photo view.
 */
public final class ErrorDialogLoader implements y3.g_2<Drawable> {

    public final ErrorImageLoader owner;

    public ErrorDialogLoader(ErrorImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void d(Drawable resource) {
        GridCollageActivity activity = owner.owner;
        // The progress is touched only while its dialog is showing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.setProgressVisible(false);
        }
        androidx.lifecycle.e0_2.m(activity.photoView, View.GONE);
    }

    @Override
    public void f(j3.r_2 e) {
        ErrorImageLoader loader = owner;
        Context baseContext = loader.owner.getBaseContext();
        GridCollageActivity activity = loader.owner;
        // A toast with the getphotofail text comes first, then the same cleanup as on success.
        ToastUtils.show(0, 3, baseContext, activity.getString(R.string.getphotofail));
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.setProgressVisible(false);
        }
        androidx.lifecycle.e0_2.m(activity.photoView, View.GONE);
    }
}
