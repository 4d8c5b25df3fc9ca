/*
 * Full-screen color picker dialog for an activity, with the ColorPickListener given at
 * construction kept in listener. onCreate builds the views: an optional alpha seek bar, a
 * ColorSeekBar, an optional finger view and a fixed set of swatch buttons. Each of these is wired
 * to its own listener object that holds this dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.atsdev.babyphotomontage.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.warkiz.tickseekbar.TickSeekBar;

import app.painting.ToolbarClickListener;
import app.util.ActivityUtils;
import helpers.BottomBarHelper;

public final class ColorDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;

    public int selectedColor = -1;
    public TickSeekBar alphaBar;

    public final Activity activity;
    public final BottomBarHelper prefs;
    public final boolean showAlpha;
    public final ColorPickListener listener;

    public interface ColorPickListener {
        void onColorPicked(int color);
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_color);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        ActivityUtils.setupDialogWindow(this, 0.0F);
        this.alphaBar = this.findViewById(R.id.skAlpha);
        // The 0–255 range is set before the progress, which comes from the saved "ColorAlpha"
        // preference or 80 when none is saved. Without showAlpha, the bar's parent view is hidden
        // so the whole row goes away.
        if (this.showAlpha) {
            this.alphaBar.setMin(0.0F);
            this.alphaBar.setMax(255.0F);
            this.alphaBar.setProgress(prefs.getInt("ColorAlpha", 80));
            alphaBar.setOnSeekChangeListener(new OwnerHolder(this));
        } else {
            ((View) alphaBar.getParent()).setVisibility(View.GONE);
        }

        final ColorSeekBar colorBar = this.findViewById(R.id.color_seek_bar);
        colorBar.setOnColorChangeListener(new ColorBarListener(this));
        final View viewFinger = findViewById(R.id.view);
        // The finger view is optional and is wired only when the layout contains it.
        if (viewFinger != null) {
            viewFinger.setOnClickListener(new ToolbarClickListener(2, this));
        }
        this.bindColorButton(R.id.btnBlack);
        this.bindColorButton(R.id.btnC1);
        this.bindColorButton(R.id.btnC2);
        this.bindColorButton(R.id.btnC3);
        this.bindColorButton(R.id.btnC4);
        this.bindColorButton(R.id.btnC5);
        this.bindColorButton(R.id.btnC6);
        this.bindColorButton(R.id.btnC7);
        this.bindColorButton(R.id.btnC8);
        this.bindColorButton(R.id.btnC10);
        this.bindColorButton(R.id.btnC11);
        this.bindColorButton(R.id.btnC12);
        this.bindColorButton(R.id.btnC13);
        this.bindColorButton(R.id.btnC14);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Each swatch id must exist in the current layout, since findViewById's result is used without
     * a null check. The button goes to its ClickDispatcher3 along with the dialog, with
     * DEFAULT_INDEX as the first argument.
     */
    public final void bindColorButton(final int id) {
        final View colorButton = this.findViewById(id);
        colorButton.setOnClickListener(new ClickDispatcher3(DEFAULT_INDEX, this, colorButton));
    }

    /**
     * The preference helper is built here from the activity, so the stored alpha can be read when
     * onCreate runs.
     */
    public ColorDialog(final Activity activity, final boolean showAlpha, final ColorPickListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.showAlpha = showAlpha;
        this.listener = listener;
        this.prefs = new BottomBarHelper(activity);
    }


}
