/*
 * Runnable with three loosely typed slots whose meaning depends on kind, so one class serves two
 * deferred UI jobs; ImageLoadTarget posts kind 0 to the main looper after a failed load. The
 * constructor takes first, second, view, then kind. The objects passed must match the casts of
 * their branch, or run() throws ClassCastException.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import androidx.lifecycle.e0_2;

public final class DelayedUiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final View view;

    public DelayedUiTask(Object first, Object second, View view, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.view = view;
    }

    // Kind 0 retries loading an item image; any other kind hides the banner.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects an ImageLoadTarget, a BorderItem and an ImageView.
                ImageLoadTarget target = (ImageLoadTarget) this.first;
                BorderItem item = (BorderItem) this.second;
                ImageView imageView = (ImageView) this.view;
                Log.e("AAA", "Load sever 2 : " + item.getUrl());
                // This second attempt uses PhotoImageLoadListener, which does not schedule another
                // retry. On this path a failing URL is therefore tried at most twice.
                Glide.with(target.owner.getApplicationContext())
                        .load(item.getUrl())
                        .priority(Priority.HIGH)
                        .listener(new PhotoImageLoadListener(target, imageView))
                        .into(imageView);
                return;
            }
            default: {
                // Other kinds expect a BannerAdListener, a TextView and an AdsBanner.
                BannerAdListener listener = (BannerAdListener) this.first;
                TextView textView = (TextView) this.second;
                AdsBanner adsBanner = (AdsBanner) this.view;
                // Does nothing if the activity is finishing. Otherwise it hides the text and banner,
                // then destroys the banner.
                if (!listener.activity.isFinishing()) {
                    e0_2.setVisibility(textView, View.GONE);
                    e0_2.setVisibility(adsBanner, View.GONE);
                    adsBanner.destroy();
                    return;
                }
                return;
            }
        }
    }
}
