/*
 * Retry step run after GlidePhotoTarget2 reports a failed load. It requests the same item URL
 * again at high priority, with a progress placeholder, into the same image view. Success posts the
 * same fade-in task as the first attempt. A second failure shows a toast, removes the image view
 * from the edit panel and hides the loading view, and starts no further retry.
 */
package app.collage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import app.toast.ToastUtils;

public final class PhotoLoadTask implements Runnable {
    public final GlidePhotoTarget2 loader;

    public PhotoLoadTask(GlidePhotoTarget2 target) {
        this.loader = target;
    }

    @Override
    public final void run() {
        GlidePhotoTarget2 target = this.loader;

        Log.e("AAA", "Load sever 2 : " + target.item.getUrl());

        // The request is made with the application context, so Glide ties it to the application's
        // lifecycle rather than the activity's.
        Glide.with(target.activity.getApplicationContext())
                .load(target.item.getUrl())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.progress_animation)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
                        GlidePhotoTarget2 target = loader;
                        BlurCollageActivity activity = target.activity;

                        ImageView imageView = target.imageView;

                        // A null view skips the fade-in. Returning false lets Glide still set the
                        // drawable into the view.
                        if (imageView != null) {
                            imageView.post(new ImageFadeInTask(activity, imageView, true));
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
                        GlidePhotoTarget2 target = loader;
                        Context context = target.activity.getBaseContext();

                        // The toast text comes from the getphotofail string resource, resolved
                        // through the activity.
                        ToastUtils.show(Toast.LENGTH_SHORT, 3, context, target.activity.getString(R.string.getphotofail));

                        // The view, which held the placeholder during the retry, leaves the edit
                        // panel, and the loading view is set to GONE so the progress state ends.
                        target.activity.editPanel.removeView(target.imageView);
                        e0_2.setVisibility(target.activity.loadingView, View.GONE);
                        // Returning false keeps Glide's own failure handling for the view.
                        return false;
                    }
                })
                .into(target.imageView);
    }
}
