package app.ui2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.load.LoadError;
import app.request.ImageLoadListener;
import app.toast.ToastUtils;

public final class ImageTarget implements ImageLoadListener<Drawable> {
    public final ImageView imageView;
    public final PhotoFragment owner;

    @Override
    public final void onLoadFailed(LoadError loadError) {
        PhotoFragment photoFragment = this.owner;
        ToastUtils.show(0, 3, photoFragment.getBaseContext(), photoFragment.getString(com.atsdev.babyphotomontage.R.string.getphotofail));
        photoFragment.photoLayout.removeView(this.imageView);
        androidx.lifecycle.e0_2.m(photoFragment.placeholder, 8);
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        PhotoFragment photoFragment = this.owner;
        ImageView imageView = this.imageView;
        // A null image view makes success a no-op. Otherwise the reveal runs later, from the
        // view's message queue.
        if (imageView != null) {
            imageView.post(new StickerRevealTask(photoFragment, imageView, true));
        }
    }

    public ImageTarget(PhotoFragment photoFragment, ImageView imageView) {
        this.owner = photoFragment;
        this.imageView = imageView;
    }
}
