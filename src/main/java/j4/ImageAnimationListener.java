package j4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import app.util.ImageHolder;

public final class ImageAnimationListener extends AnimatorListenerAdapter {
    public final ImageHolder.ImageTag tag;
    public final ImageView imageView;

    public ImageAnimationListener(ImageHolder.ImageTag tag, ImageView imageView) {
        this.tag = tag;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ImageHolder holder = tag.holder;
        holder.items.remove(imageView);
        if (holder.listener != null) {
            holder.listener.removeImageView(imageView);
        }
    }
}
