/*
 * Builds a text-styling toolbar inside one page of the activity's ViewFlipper and binds it to the
 * text view being edited. setup has to run first: it loads font paths and creates the font label,
 * bold and italic boxes, action buttons and size bar. open, or its alias show, then points the
 * editor at a view, syncs the label and size bar from it and flips to the toolbar page. Control
 * events go to listener objects that receive this editor and read its public fields.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.atsdev.babyphotomontage.R;
import com.view.MemeTextView;

import java.util.ArrayList;

import app.painting.MenuClickListener;
import app.painting.ToolClickListener;
import app.painting.ToolbarClickListener;
import app.ui.ActionClickListener3;
import app.ui.ButtonClickListener2;
import app.ui.CheckedChangeListener;
import app.ui.ColorCallbackAdapter;
import app.ui.ColorPickerDialog;
import app.ui.InputDialog;
import app.ui.TextColorHandler;
import app.util.Defaults;

public final class MemeTextEditor {
    /**
     * setup stores the same Activity in both activity and context.
     */
    public Activity activity;
    public Activity context;
    public ViewFlipper flipper;
    public int page;
    public int minSize;
    public int maxSize;
    public ArrayList<String> fontPaths = new ArrayList<>();
    /**
     * fonts is the same list object as fontPaths, not a copy, so anything added under either name
     * appears under both.
     */
    public ArrayList<String> fonts = fontPaths;
    public int selectedIndex;
    public int fontIndex;
    public Typeface typeface = Typeface.DEFAULT;
    public FontLabel fontView;
    public FontLabel fontPreview;
    public TextView textView;
    public TextView previewView;
    public TextView titleView;
    public MemeTextView memeText;
    public CompoundButton checkBox;
    public SeekBar sizeBar;
    public int[] gradientColors = new int[]{Color.WHITE, Color.BLACK};
    public Object listener;
    public View editingView;
    public View target;
    public View selection;

    public final void setup(Activity activity, int page, int minSize, int maxSize) {
        this.activity = this.context = activity;
        this.page = page;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.fontPaths.addAll(Defaults.loadFontPaths(activity));
        this.flipper = activity.findViewById(R.id.flipper);
        // If the flipper is missing, or page is out of range, or that page is not a ViewGroup,
        // setup stops after loading fonts; fontView and sizeBar then stay null, and open checks
        // for that.
        if (flipper == null || flipper.getChildCount() <= page || !(flipper.getChildAt(page) instanceof ViewGroup)) {
            return;
        }
        ViewGroup panel = (ViewGroup) flipper.getChildAt(page);
        // The page is cleared first, so a second setup call rebuilds the toolbar instead of adding
        // a duplicate.
        panel.removeAllViews();
        panel.addView(button("<", new ToolClickListener(8, this)));
        // fontView and fontPreview name one label object.
        fontView = fontPreview = new FontLabel(activity);
        fontView.setTextColor(Color.WHITE);
        fontView.setGravity(Gravity.CENTER);
        fontView.setSingleLine(true);
        fontView.setOnClickListener(new TextChangeHolder(this));
        panel.addView(fontView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        panel.addView(button(">", new ToolbarClickListener(7, this)));
        panel.addView(button("?", new ActionClickListener3(9, this)));
        CheckBox bold = new CheckBox(activity);
        bold.setText("B");
        bold.setTextColor(Color.WHITE);
        checkBox = new CheckBox(activity);
        checkBox.setText("I");
        checkBox.setTextColor(Color.WHITE);
        bold.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        // Italic is combined with the bold box's current state, so checking both gives BOLD|ITALIC
        // = 3, the BOLD_ITALIC style, applied to the typeface that open captured.
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (textView != null) {
                textView.setTypeface(typeface, (bold.isChecked() ? Typeface.BOLD : Typeface.NORMAL) | (checked ? Typeface.ITALIC : Typeface.NORMAL));
            }
        });
        panel.addView(bold);
        panel.addView(checkBox);
        panel.addView(button("Color", new ButtonClickListener2(5, this)));
        panel.addView(button("Gradient", new GradientClickListener(this)));
        panel.addView(button("Save", new MenuClickListener(8, this)));
        sizeBar = new SeekBar(activity);
        // Progress from 0 to the maximum maps to a pixel size of minSize plus progress; with
        // minSize 20 and maxSize 120 the bar spans 0 to 100, and progress 30 gives 50 px.
        sizeBar.setMax(maxSize - minSize);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags resize the text, so the setProgress call in open does not write
                // a size back into the view.
                if (fromUser && textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MemeTextEditor.this.minSize + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        panel.addView(sizeBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public final void open(View view) {
        // The same view is recorded under all three target fields; the text fields below are set
        // only when it is a TextView.
        editingView = target = selection = view;
        if (view instanceof TextView) {
            textView = previewView = titleView = (TextView) view;
            // A view without a typeface falls back to Typeface.DEFAULT, so the italic handler
            // always has a base typeface.
            typeface = textView.getTypeface() != null ? textView.getTypeface() : Typeface.DEFAULT;
            if (fontView != null) {
                fontView.setText(textView.getText().toString().trim());
                fontView.setTypeface(typeface);
            }
            if (sizeBar != null) {
                // The text size is truncated to int before the offset: 48.7 px with minSize 20
                // gives progress 28, and the bar clamps any value outside its range.
                sizeBar.setProgress((int) textView.getTextSize() - minSize);
            }
        }
        if (view instanceof MemeTextView) {
            memeText = (MemeTextView) view;
        }
        // Flipping only when needed avoids restarting the page transition if the toolbar is
        // already shown.
        if (flipper != null && flipper.getDisplayedChild() != page) {
            flipper.setDisplayedChild(page);
        }
    }

    public final void show(View view) {
        open(view);
    }

    private TextView button(String label, View.OnClickListener listener) {
        TextView button = new TextView(activity);
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // Padding of 8 dp is converted to pixels with the screen density; at density 2.0 that is
        // 16 px on each side.
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    /**
     * Text label that keeps a font name and mirrors it into its content description.
     */
    public static final class FontLabel extends TextView {
        public String fontName;

        public FontLabel(Context context) {
            super(context);
        }

        public final void setFontName(String fontName) {
            this.fontName = fontName;
            setContentDescription(fontName);
        }
    }

    public static final class GradientClickListener implements View.OnClickListener {
        public final MemeTextEditor editor;

        public GradientClickListener(MemeTextEditor editor) {
            this.editor = editor;
        }

        @Override
        public final void onClick(View view) {
            // Does nothing until open has received a MemeTextView; the dialog starts from that
            // view's gradientVertical, and its result goes through ColorCallbackAdapter.
            if (editor.memeText != null) {
                new ColorPickerDialog(editor.activity, 0, editor.memeText.gradientVertical, new ColorCallbackAdapter(this)).show();
            }
        }
    }

    public static final class TextChangeHolder implements View.OnClickListener {
        public final MemeTextEditor editor;

        public TextChangeHolder(MemeTextEditor editor) {
            this.editor = editor;
        }

        @Override
        public final void onClick(View view) {
            // Needs both a TextView and a MemeTextView to be set; the input dialog is prefilled
            // with the trimmed current text, and its result goes to TextColorHandler.
            if (editor.textView != null && editor.memeText != null) {
                new InputDialog(editor.activity, editor.textView.getText().toString().trim(), "", new TextColorHandler(this)).show();
            }
        }
    }
}
