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
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(callback.holder.owner.getApplicationContext())
                .load(((BorderItem) this.items.get(this.position)).getUrl())
                .priority(com.bumptech.glide.Priority.HIGH))
                .listener(new ImageLoadTarget2(callback))
                .into(callback.holder.owner.frame);
    }
}
