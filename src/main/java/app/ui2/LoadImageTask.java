/*
 * Deferred Glide load for the collage frame. The outcome goes to ImageLoadTarget2, which clears
 * the progress indicators.
 */
package app.ui2;

import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.List;

/**
 * Loads the image URL of items.get(position) into the owner's frame view. position must be within
 * the list.
 */
public final class LoadImageTask implements Runnable {
    public final ImageLoadCallback callback;
    public final List items;
    /**
     * Read only when run() executes, so the list must still hold that index then.
     */
    public final int position;

    public LoadImageTask(ImageLoadCallback callback, List items, int position) {
        this.callback = callback;
        this.items = items;
        this.position = position;
    }


    @Override
    public final void run() {
        // Uses the application context, so the request is not tied to the activity's lifecycle.
        Glide.with(callback.holder.owner.getApplicationContext())
                .load(((BorderItem) this.items.get(this.position)).getUrl())
                .priority(Priority.HIGH)
                .listener(new ImageLoadTarget2(callback))
                .into(callback.holder.owner.frame);
    }
}
