package app.ui2;

import com.bean.BorderItem;

import java.util.List;

/**
 * Loads the image URL of items.get(position) into the owner previewImage. position must be within
 * the list.
 */
public final class LoadImageTask implements Runnable {
    public final ImageLoadCallback adapter;
    public final List items;
    public final int position;

    public LoadImageTask(ImageLoadCallback imageLoadCallback, List list, int position) {
        this.adapter = imageLoadCallback;
        this.items = list;
        this.position = position;
    }


    @Override
    public final void run() {
        // ImageLoadTarget2 handles the outcome and hides the progress view either way.
        ImageLoadCallback callback = this.adapter;
        ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(callback.holder.owner.getApplicationContext())
                .o(((BorderItem) this.items.get(this.position)).getImageUrl())
                .n(com.bumptech.glide.h_2.HIGH))
                .G(new ImageLoadTarget2(callback))
                .E(callback.holder.owner.previewImage);
    }
}
