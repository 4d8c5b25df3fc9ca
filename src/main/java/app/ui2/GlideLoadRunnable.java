/*
 * Second load attempt, posted by ImageLoadTarget3 after the first Glide request fails. It loads
 * the item's URL again at high priority into the same ImageView and shows the progress animation
 * meanwhile. Results go to ImageViewTarget2, which reveals the image or, if this attempt also
 * fails, removes the view.
 */
package app.ui2;

import android.util.Log;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

// 后备加载类。
public final class GlideLoadRunnable implements Runnable {
    public final ImageLoadTarget3 owner;
    public final BorderItem item;
    public final ImageView imageView;

    public GlideLoadRunnable(ImageLoadTarget3 owner, BorderItem item, ImageView imageView) {
        this.owner = owner;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        GridCollageActivity editor = owner.editor; // 主容器。
        Log.e("AAA", "Load sever 2 : " + item.getUrl());
        // The application context ties the request to the application rather than to the
        // activity's lifecycle.
        Glide.with(editor.getApplicationContext()).
                load(item.getUrl()).
                priority(Priority.HIGH).
                placeholder(R.drawable.progress_animation).
                listener(new ImageViewTarget2(owner, imageView)).
                into(imageView);
    }
}
