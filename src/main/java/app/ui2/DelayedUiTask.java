package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.bean.BorderItem;

import androidx.lifecycle.e0_2;

/**
 * The three fields are cast by kind. A kind that does not match the objects passed throws
 * ClassCastException.
 */
public final class DelayedUiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final View view;

    public DelayedUiTask(Object obj, Object obj2, View view, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.view = view;
    }

    // Kind 0 retries loading an item image; any other kind hides the banner.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ImageLoadTarget target = (ImageLoadTarget) this.first;
                BorderItem item = (BorderItem) this.second;
                ImageView imageView = (ImageView) this.view;
                // Retries the same item URL into the same view. Its listener,
                // PhotoImageLoadListener, does not retry again.
                Log.e("AAA", "Load sever 2 : " + item.getUrl());
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(target.owner.getApplicationContext())
                        .load(item.getUrl())
                        .priority(com.bumptech.glide.Priority.HIGH))
                        .listener(new PhotoImageLoadListener(target, imageView))
                        .into(imageView);
                return;
            }
            default: {
                BannerAdListener task = (BannerAdListener) this.first;
                TextView textView = (TextView) this.second;
                AdsBanner adsBanner = (AdsBanner) this.view;
                // Does nothing if the activity is finishing. Otherwise it sets the text and banner
                // to 8, which is View.GONE, then destroys the banner.
                if (!task.activity.isFinishing()) {
                    e0_2.setVisibility(
                            (View) textView, 8);
                    e0_2.setVisibility(adsBanner,
                            8);
                    adsBanner.destroy();
                    return;
                }
                return;
            }
        }
    }
}
