/*
 * A full-screen, undimmed drawing dialog built around a `FreeDrawView`. It has a color swatch row,
 * three brush-size buttons, and undo, redo, save, close and clear buttons, each wired to a shared
 * dispatcher object selected by a kind number. The canvas size and top offset come from `setSize`,
 * and `show` applies them on every display, then wipes the previous strokes and history. `onShow`
 * and `onDismiss` of the listener fire around the dialog's visibility.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;
import com.rm.freedrawview.FreeDrawView;

import compat.CutoutHelper;
import app.painting.ColorSwatchAdapter;
import app.painting.ToolClickListener;
import app.util.ActivityUtils;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

public final class PaintDialog extends Dialog {
    public static final int NO_VALUE = 0;
    /**
     * May be null. Both `show` and `dismiss` check for null before calling it.
     */
    public final PaintDialogListener listener;
    public FreeDrawView drawView;
    public final Activity activity;
    public FitButton smallBrushButton;
    public FitButton normalBrushButton;
    public FitButton largeBrushButton;
    public float smallSize;
    public float mediumSize;
    public float largeSize;
    /**
     * Canvas size in pixels for the draw view. It defaults to 500 by 500 with no top margin until
     * `setSize` is called.
     */
    public int width;
    public int height;
    public int topMargin;

    public PaintDialog(Activity activity, PaintDialogListener listener) {
        super(activity, R.style.DialogThemeNoAnimaion);
        this.width = 500;
        this.height = 500;
        this.topMargin = 0;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Takes effect on the next `show` call, because the values are only read there.
     */
    public final void setSize(int width, int height, int top) {
        this.width = width;
        this.height = height;
        this.topMargin = top;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_panting);
        // From API 28 on, the window is made translucent under the status bar and the cutout
        // setting is applied to its attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = this.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                CutoutHelper.apply(window.getAttributes());
            }
        }

        if (this.getWindow() != null) {
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // A dim of 0 keeps the screen behind the dialog fully visible.
        ActivityUtils.setDimAmount(this, 0.0F);
        FreeDrawView drawingView = this.findViewById(R.id.drawing);
        this.drawView = drawingView;
        drawingView.setPaintColor(Color.RED);
        // The three widths are integer resources used as dp values by `setPaintWidthDp`. The small
        // width is the starting brush.
        this.smallSize = (float) this.activity.getResources().getInteger(R.integer.small_size);
        this.mediumSize = (float) this.activity.getResources().getInteger(R.integer.medium_size);
        this.largeSize = (float) this.activity.getResources().getInteger(R.integer.large_size);
        this.drawView.setPaintWidthDp(this.smallSize);
        // Each button gets a shared dispatcher class, and the first argument picks the action that
        // class performs on this dialog.
        this.findViewById(R.id.undobtn).setOnClickListener(new ActionClickListener7(3, this));
        this.findViewById(R.id.redobtn).setOnClickListener(new ClickDispatcher2(1, this));
        this.findViewById(R.id.save_btn).setOnClickListener(new SaveClickListener(1, this));
        View closeButton = this.findViewById(R.id.dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new MultiClickListener(4, this));
        }

        View clearButton = this.findViewById(R.id.btnCleae);
        if (clearButton != null) {
            clearButton.setOnClickListener(new ClickDispatcher(2, this));
        }

        // These are 12 ARGB hex strings, and the list order is the swatch order. The starting
        // color is set separately to red above.
        ArrayList colors = new ArrayList();
        colors.add("#FF660000");
        colors.add("#FFFF0000");
        colors.add("#FFFF6600");
        colors.add("#FFFFCC00");
        colors.add("#FF009900");
        colors.add("#FF009999");
        colors.add("#FF0000FF");
        colors.add("#FF990099");
        colors.add("#FFFF6666");
        colors.add("#FFFFFFFF");
        colors.add("#FF787878");
        colors.add("#FF000000");
        ((HListView) this.findViewById(R.id.hlColor)).setAdapter(new ColorSwatchAdapter(this.getContext(), colors, new ActionCallbacks(this)));
        this.smallBrushButton = this.findViewById(R.id.brush_small);
        this.normalBrushButton = this.findViewById(R.id.brush_normal);
        this.largeBrushButton = this.findViewById(R.id.brush_large);
        // The three size buttons use three different dispatcher classes. The normal one is
        // `ActionClickListener3` kind 3, which selects `mediumSize`.
        this.smallBrushButton.setOnClickListener(new DialogPositiveListener(this, 3));
        this.normalBrushButton.setOnClickListener(new ActionClickListener3(3, this));
        this.largeBrushButton.setOnClickListener(new ToolClickListener(3, this));
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public final void dismiss() {
        // The listener is told only after the window has been dismissed.
        super.dismiss();
        PaintDialogListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }

    }

    @Override
    public final void show() {
        super.show();
        PaintDialogListener listener = this.listener;
        if (listener != null) {
            listener.onShow();
        }

        // `drawView` is assigned in `onCreate`, which `Dialog.show` runs on the first display, so
        // it is normally set by this point.
        if (this.drawView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height);
            // The canvas is centered horizontally and pushed down by topMargin.
            params.gravity = Gravity.CENTER_HORIZONTAL;
            // The canvas is sized to `width` by `height` pixels, centered horizontally, and pushed
            // down by `topMargin`. For example, after `setSize(800, 600, 120)` it is 800 by 600
            // pixels, starting 120 pixels from the top.
            params.setMargins(0, this.topMargin, 0, 0);
            this.drawView.setLayoutParams(params);
            try {
                // Every display starts from an empty drawing with no undo history. A
                // `NullPointerException` thrown here is swallowed.
                this.drawView.clearDrawAndHistory();
            } catch (NullPointerException e) {
            }
        }
    }

    public static interface PaintDialogListener {
        void onSave(Bitmap bitmap);

        void onDismiss();

        void onShow();
    }
}
