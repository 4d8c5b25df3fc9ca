package app.ui2;

import androidx.lifecycle.e0_2;
import editor.BaseEditorActivity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.toast.ToastUtils;

public final class ImageTarget implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final BaseEditorActivity owner;

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Drawable> target, boolean isFirstResource) {
        BaseEditorActivity photoFragment = this.owner;
        ToastUtils.show(0, 3, photoFragment.getBaseContext(), photoFragment.getString(com.atsdev.babyphotomontage.R.string.getphotofail));
        photoFragment.photoLayout.removeView(this.imageView);
        e0_2.setVisibility(photoFragment.placeholder, 8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BaseEditorActivity photoFragment = this.owner;
        ImageView imageView = this.imageView;
        // A null image view makes success a no-op. Otherwise the reveal runs later, from the
        // view's message queue.
        if (imageView != null) {
            imageView.post(new StickerRevealTask(photoFragment, imageView, true));
        }
        return false;
    }

    public ImageTarget(BaseEditorActivity photoFragment, ImageView imageView) {
        this.owner = photoFragment;
        this.imageView = imageView;
    }
}
