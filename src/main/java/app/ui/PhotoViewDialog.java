/*
 * Shows the image at imageUri full-screen in a zoomable PhotoView loaded with Glide, and hides the
 * progress bar once the image is ready. The close button gets a ButtonClickListener2. Every view
 * lookup is null-checked, so a missing view only skips its own part.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.nikartm.button.FitButton;
import com.layout.pulldown.PullDownLayout;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class PhotoViewDialog extends Dialog {
    public final Activity activity;

    public final Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photoview);
        Window window = getWindow();
        if (window != null) {
            // Both dimensions match the parent, and whatever lies behind is dimmed to 0.9.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.9F;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        PhotoView photoView = findViewById(R.id.img);
        if (photoView != null) {
            // Glide is bound to the application context, so the load follows the app's lifecycle
            // rather than that of this dialog or the activity.
            RequestManager requestManager = Glide.with(activity.getApplicationContext());
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at full
            // size. The result is cached on disk but kept out of the memory cache, center-cropped
            // and cross-faded in.
            requestManager.asDrawable()
                    .load(this.imageUri).override(
                    Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(
                            DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    e0_2.setVisibilityById(PhotoViewDialog.this, R.id.progressBar, View.GONE);
                    // Returning false lets Glide still set the drawable on the PhotoView after the
                    // progress bar is hidden.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // On failure the progress bar stays visible and Glide goes on with its default
                    // error handling.
                    return false;
                }
            }).into(photoView);
        }
        PullDownLayout pullDownLayout = findViewById(R.id.root);
        if (pullDownLayout != null) {
            pullDownLayout.setCallback(new PullDownLayout.Callback() {
            });
        }
        FitButton fitButton = findViewById(R.id.dialog_close);
        if (fitButton != null) {
            fitButton.setOnClickListener(new ButtonClickListener2(1, this));
        }
    }

    public PhotoViewDialog(Activity activity, Uri imageUri) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.imageUri = imageUri;
    }

}
