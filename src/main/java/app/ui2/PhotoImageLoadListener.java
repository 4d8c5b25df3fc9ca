package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import androidx.lifecycle.e0_2;

import imageload.ImageLoadListener;
import loaderror.LoadError;
import toast.ToastUtils;

public final class PhotoImageLoadListener implements ImageLoadListener<Drawable> {
    public final ImageLoadTarget target;
    public final ImageView view;



    public PhotoImageLoadListener(ImageLoadTarget target, ImageView imageView) {
        this.target = target;
        this.view = imageView;
    }


    @Override
    public final void onLoadFailed(LoadError error) {
        Context context = this.target.owner.getBaseContext();
        // On failure it shows a toast, removes the failed view from stickerContainer and sets the
        // progress view to 8.
        ToastUtils.show(0, 3, context, this.target.owner.getString(R.string.getphotofail));
        this.target.owner.stickerContainer.removeView(this.view);
        e0_2.m(this.target.owner.progressView, 8);
    }

    @Override
    public final void onLoaded(Object resource) {

        final ImageLoadTarget target = this.target;
        // Throws NullPointerException at once if owner is null.
        target.owner.getClass();
        ImageView imageView = this.view;
        if (imageView != null) {
            // The reveal is posted to the view's UI queue, so it runs after the current pass.
            imageView.post(new StickerRevealTask(target.owner, imageView, true));
        }
    }
}
