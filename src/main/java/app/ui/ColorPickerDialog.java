package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.atsdev.babyphotomontage.R;
import com.github.antonpopoff.colorwheel.ColorWheel;
import com.github.nikartm.button.FitButton;

import app.util.ActivityUtils;

/**
 * Two color wheels for a start and an end color. Every change is passed straight to listener with
 * both colors and the orientation.
 */
public final class ColorPickerDialog extends Dialog {
    public interface ColorChangeListener {
        public void onColorChanged(int startColor, int endColor, boolean vertical);
    }


    public int firstRgb = Color.YELLOW;
    public int secondRgb = Color.RED;
    public final ColorChangeListener listener;
    public boolean vertical;
    /**
     * -10 is the value ColorCallbackAdapter treats as a cleared gradient.
     */
    public int startColor = -10;
    public int endColor = -10;
    public int layoutMode = 0;


    public ColorPickerDialog(Activity activity, int firstRgb, int secondRgb,
                             int startColor, int endColor, boolean vertical, ColorCallbackAdapter listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        // This constructor always uses layout mode 1. onCreate picks dialog_color_gradient only
        // for mode 0 and dialog_color_gradient_hlbar otherwise.
        this.layoutMode = 1;
        this.firstRgb = firstRgb;
        this.secondRgb = secondRgb;
        this.startColor = startColor;
        this.endColor = endColor;
        this.vertical = vertical;
    }

    /**
     * firstRgb and secondRgb keep their yellow and red defaults. startColor and endColor stay -10.
     */
    public ColorPickerDialog(Activity activity, int type, boolean vertical, ColorChangeListener listener) {
        super(activity, R.style.DialogTheme);
        this.layoutMode = type;
        this.listener = listener;
        this.vertical = vertical;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutMode == 0 ? R.layout.dialog_color_gradient : R.layout.dialog_color_gradient_hlbar);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ActivityUtils.setupWindowDim(this, 0.0f);
        // Both wheels are used without null checks, so every layout must contain them. The buttons
        // below are optional and skipped when absent.
        ColorWheel first = findViewById(R.id.color_seek_bar1);
        first.setRgb(firstRgb);
        first.setColorChangeListener(new FirstWheelCallback(this));
        ColorWheel second = findViewById(R.id.color_seek_bar2);
        second.setRgb(secondRgb);

        second.setColorChangeListener(new SecondWheelCallback(this));
        View view = findViewById(R.id.view);
        if (view != null) {
            view.setOnClickListener(new MultiClickListener(0, this));
        }

        FitButton btnDelete = findViewById(R.id.btnDelete);
        if (btnDelete != null) {
            btnDelete.setOnClickListener(new ColorResetListener(this, first, second));
        }

        FitButton btnClear = findViewById(R.id.btnCleae);
        if (btnClear != null) {
            btnClear.setOnClickListener(new DialogActionListener(1, this));
        }

        FitButton btnRandom = findViewById(R.id.btnRandom);
        if (btnRandom != null) {
            btnRandom.setOnClickListener(new RandomClickListener(first, second, 0));
        }

        FitButton btnTemplate = findViewById(R.id.btnTemplate);
        if (btnTemplate != null) {
            btnTemplate.e(R.string.Restoretodefault);
            btnTemplate.e(
                    vertical ? R.string.Vertical : R.string.Horizontal);
            btnTemplate.setOnClickListener(new ActionClickListener(this, btnTemplate, 1));
        }

        setCanceledOnTouchOutside(true);
    }
}
