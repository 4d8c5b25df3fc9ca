/*
 * Lets the user tint a frame picture. load() fetches the frame into bitmap and the preview, and
 * the buttons wired in onCreate() work through their own listener classes. color and blendMode are
 * shared state: applyColor() reads blendMode, and load() reapplies color once the new picture
 * arrives, so a chosen tint survives a change of frame. Every close tells callback onDismiss.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.nikartm.button.FitButton;

import app.painting.ToolClickListener;
import app.util.ActivityUtils;

/**
 * Tints a frame picture: colour swatches, a colour picker, "no colour" and "apply", which hands the
 * tinted bitmap to the listener.
 */
public final class FramePickerDialog2 extends Dialog {
    public static final int DEFAULT_INDEX = 0;
    public static final int[] TINT_IDS = {R.id.tint0, R.id.tint1, R.id.tint2, R.id.tint3, R.id.tint4,
            R.id.tint5, R.id.tint6, R.id.tint7, R.id.tint8, R.id.tint9};

    public final Activity activity;
    public final Activity context;
    public final Listener callback;
    public ImageView preview;
    public Bitmap bitmap;
    /**
     * -1 means no tint: load() reapplies color only when it differs from -1.
     */
    public int color = -1;
    public int blendMode = 0;
    public boolean colorApplied = false;

    public FramePickerDialog2(Activity activity, Listener callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_frame_tint);
        ActivityUtils.setDimAmount(this, 0.7F);
        this.preview = findViewById(R.id.img);
        // Each of the ten swatches gets its own listener, bound to that button and the shared
        // preview.
        for (int id : TINT_IDS) {
            FitButton button = findViewById(id);
            button.setOnClickListener(new ColorButtonClickListener(this, button, this.preview));
        }
        findViewById(R.id.btnNoTint).setOnClickListener(new ViewClickListener(0, this, this.preview));
        findViewById(R.id.btnMoreColor).setOnClickListener(new ToolClickListener(1, this));
        findViewById(R.id.btnApply).setOnClickListener(new ActionClickListener3(0, this));
        setCanceledOnTouchOutside(true);
    }

    public final void load(BorderItem item) {
        // The old bitmap and the applied flag are cleared first, so nothing from the previous
        // frame is used while the new one loads.
        this.bitmap = null;
        this.colorApplied = false;
        Glide.with(this.activity.getApplicationContext()).asBitmap().load(item.getPath()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap = resource;
                // preview is null before onCreate(); the bitmap is stored either way.
                if (preview != null) {
                    preview.setImageBitmap(resource);
                    // A tint chosen earlier is put back on the new picture.
                    if (color != -1) {
                        applyColor(color, preview);
                    }
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public final void setBorder(BorderItem item) {
        load(item);
    }

    public final void applyColor(int color, ImageView image) {
        // blendMode 0 uses SRC_ATOP, which paints the colour over every visible pixel but keeps
        // the picture's transparency, giving a flat silhouette. Any other value uses MULTIPLY,
        // which darkens each pixel by the colour and keeps the picture's detail.
        image.setColorFilter(color, this.blendMode == 0 ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public final void dismiss() {
        // callback hears onDismiss after the window is closed, whatever closed it.
        super.dismiss();
        if (this.callback != null) {
            this.callback.onDismiss();
        }
    }

    public interface Listener {
        void onResult(Bitmap bitmap);

        void onDismiss();
    }
}
