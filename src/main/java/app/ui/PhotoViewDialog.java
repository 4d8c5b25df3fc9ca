package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.nikartm.button.FitButton;
import com.layout.pulldown.PullDownLayout;

import imageload.engine.LoadError;
import imageload.request.ImageLoadListener;
import imageload.transition.TransformCache;

public final class PhotoViewDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    public final Activity activity;

    public final Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photoview);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.dimAmount = 0.9F;
            attr.gravity = Gravity.CENTER;
            window.setAttributes(attr);
        }
        PhotoView photoView = findViewById(R.id.img);
        if (photoView != null) {
            RequestManager requestManager = Glide.d(activity.getApplicationContext());
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.k,
                    requestManager, Drawable.class, requestManager.l).I(this.imageUri).l(
                    Integer.MIN_VALUE, Integer.MIN_VALUE))
                    .L(TransformCache.defaultOptions()).f(
                            j3.l_2.a)).t()).b()).G(new ImageLoadListener<Drawable>() {
                @Override
                public void onLoaded(Object resource) {
                    androidx.lifecycle.e0_2.l(PhotoViewDialog.this, R.id.progressBar, 8);
                }

                @Override
                public void onFailed(LoadError error) {
                }
            }).E(photoView);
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
