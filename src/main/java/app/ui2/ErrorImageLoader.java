package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

/**
 * Load callback for GridCollageActivity's photo. Success cleans up inline; failure posts a task
 * holding this loader instead.
 */
public final class ErrorImageLoader implements y3.g_2<Drawable> {

    public final GridCollageActivity owner;

    public ErrorImageLoader(GridCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void d(Drawable resource) {
        GridCollageActivity activity = owner;
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.setProgressVisible(false);
        }
        androidx.lifecycle.e0_2.m(activity.photoView, View.GONE);
    }

    @Override
    public void f(j3.r_2 e) {
        new Handler().post(new androidx.emoji2.text.l_2(1, this));
    }
}
