package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

/**
 * Load callback for the detail image chosen in ImageSelectListener.
 */
public final class ImageLoadCallback implements y3.g_2<Drawable> {

    public final ImageSelectListener holder;
    public final int position;

    public ImageLoadCallback(ImageSelectListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void d(Drawable resource) {
        holder.owner.setLoading(false);
        GridCollageActivity owner = holder.owner;
        if (owner.progressDialog != null) {
            owner.progressDialog.setProgressVisible(false);
        }
        androidx.lifecycle.e0_2.m(owner.photoView, View.GONE);
    }

    @Override
    public void f(j3.r_2 e) {
        // Passes the same items and position to LoadImageTask, posted on the current thread's
        // Handler rather than run inline.
        new Handler().post(new LoadImageTask(this, holder.items, position));
    }
}
