package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;
import com.rubberpicker.RubberSeekBar;

import app.painting.MenuClickListener;
import app.painting.ToolClickListener;
import app.painting.ToolbarClickListener;
import helpers.BottomBarHelper;
import app.util.Defaults;

/**
 * Caption editor dialog with font, size, alignment and shadow controls. The caption text is stored
 * under KEY_CAPTIONTEXT + vc0.captionTheme whenever the dialog is cancelled or dismissed.
 */
public final class TextEditDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public EditText textInput;
    public FitButton fontButton;
    public FontPickerDialog fontList;
    public BottomBarHelper prefs;
    public Typeface typeface;
    public ToggleButton italicToggle;
    public ToggleButton boldCheck;
    public BorderItem style;
    public int fontSize;
    public String fontName;
    public int fontPosition;
    public final Activity activity;
    public final Listener listener;

    /**
     * Views are looked up only in onCreate. Before then textInput is null, and setStyle just
     * records the style.
     */
    public TextEditDialog(Activity activity, Listener listener) {
        super(activity, R.style.DialogTheme);
        this.fontSize = 0;
        this.fontName = null;
        this.fontPosition = 0;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Needs fontList (created in onCreate) and fontPosition in range of fontList.fontPaths. "fonts/" is
     * stripped and then re-added, so entries with or without that prefix load from the "fonts/"
     * asset folder. "fonts2/X.ttf" loads "fonts/fonts2/X.ttf". The label is 1-based without folder
     * or extension, so index 0 gives "1. X".
     */
    public final void applyFont() {
        this.fontName = (String) this.fontList.fontPaths.get(this.fontPosition);
        this.fontName = this.fontName.replace("fonts/", "");
        this.typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/" + this.fontName);
        this.textInput.setTypeface(this.typeface);
        this.fontButton.f(this.fontPosition + 1 + ". " + this.fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
    }

    /**
     * The style is kept even before the views exist. Colours are applied only once textInput has
     * been found.
     */
    public final void setStyle(BorderItem style) {
        this.style = style;
        if (this.textInput != null) {
            this.textInput.setBackgroundResource(style.value);
            this.textInput.setTextColor(style.id);
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_message);
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // The backdrop is dimmed to 70%.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.7F;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }

        LinearLayout layout = this.findViewById(R.id.panel);
        if (layout != null) {
            layout.setOnClickListener(new ViewClickListener2());
        }

        layout = this.findViewById(R.id.root);
        if (layout != null) {
            layout.setOnClickListener(new ToolbarClickListener(3, this));
        }

        this.fontButton = this.findViewById(R.id.btnF);
        this.prefs = new BottomBarHelper(this.activity);
        this.textInput = this.findViewById(R.id.tvw);
        BottomBarHelper helper = this.prefs;
        String defaultFont = "Roboto-Condensed.ttf";
        int theme = vc0.captionTheme;
        // Theme 2 defaults to Ahkio.otf, themes 3 and 4 to Vincent.otf, and any other theme to
        // Roboto-Condensed.ttf. The default is used only when no font is saved.
        if (theme != 2) {
            if (theme != 3 && theme != 4) {
                defaultFont = "Roboto-Condensed.ttf";
            } else {
                defaultFont = "Vincent.otf";
            }
        } else {
            defaultFont = "Ahkio.otf";
        }

        this.fontName = helper.preferences.getString("KEY_FONTNAME" + vc0.captionTheme, defaultFont);
        this.typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/" + this.fontName);
        helper = this.prefs;
        String caption = Defaults.defaultCaption();
        caption = helper.preferences.getString("KEY_CAPTIONTEXT" + vc0.captionTheme, caption);
        // A caption equal to the default is shown as a hint, so the field starts empty. The hint
        // colour is R.color.black2 under theme 3 and R.color.white2 otherwise.
        if (caption.equals(Defaults.defaultCaption())) {
            this.textInput.setHint(caption);
            EditText input = this.textInput;
            Resources resources = this.activity.getBaseContext().getResources();
            theme = vc0.captionTheme;
            int colorRes;
            if (theme != 3) {
                colorRes = R.color.white2;
            } else {
                colorRes = R.color.black2;
            }

            input.setHintTextColor(resources.getColor(colorRes));
        } else {
            this.textInput.setText(caption);
        }

        this.textInput.setTypeface(this.typeface);
        this.boldCheck = this.findViewById(R.id.tbB);
        this.italicToggle = this.findViewById(R.id.tbI);
        ToggleButton toggle = this.boldCheck;
        if (toggle != null) {
            toggle.setOnCheckedChangeListener(new BoldToggleListener(this));
        }

        toggle = this.italicToggle;
        if (toggle != null) {
            toggle.setOnCheckedChangeListener(new ToggleDispatcher(0, this));
        }

        FitButton button = this.findViewById(R.id.btnLeft);
        if (button != null) {
            button.setOnClickListener(new MenuClickListener(3, this));
        }

        button = this.findViewById(R.id.btnCenter);
        if (button != null) {
            button.setOnClickListener(new ActionClickListener5(1, this));
        }

        button = this.findViewById(R.id.btnRight);
        if (button != null) {
            button.setOnClickListener(new ActionClickListener7(2, this));
        }

        button = this.findViewById(R.id.btnTemplate);
        if (button != null) {
            button.setOnClickListener(new ClickDispatcher2(0, this));
        }

        button = this.findViewById(R.id.btnGradient);
        if (button != null) {
            button.setOnClickListener(new ButtonClickListener(this, 1));
        }

        boolean shadowEnabled = this.prefs.getBoolean("KEY_SHADOW_COLLAGE", false);
        CheckBox shadowBox = this.findViewById(R.id.tbShadowText);
        // The listener is attached before setChecked, so a saved true value runs it once while the
        // dialog opens.
        shadowBox.setOnCheckedChangeListener(new ShadowToggleListener(this));
        shadowBox.setChecked(shadowEnabled);
        ((CheckBox) this.findViewById(R.id.tbHideBG)).setOnCheckedChangeListener(new AnimatedCheckListener(this));
        // The font picker is created only once. Later onCreate calls reuse it and its font list.
        if (this.fontList == null) {
            this.fontList = new FontPickerDialog(this.activity, new FontChangeListener(this));
        }

        this.fontPosition = this.fontList.indexOfFont(this.fontName);
        // Same 1-based label as applyFont. For example, "Vincent.otf" at index 4 shows "5.
        // Vincent".
        this.fontButton.f(this.fontPosition + 1 + ". " + this.fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
        button = this.findViewById(R.id.btnRandom);
        if (button != null) {
            button.setOnClickListener(new ButtonClickListener(this, 0));
        }

        button = this.findViewById(R.id.btnFBack);
        if (button != null) {
            button.setOnClickListener(new MultiClickListener(3, this));
        }

        button = this.findViewById(R.id.btnFNext);
        if (button != null) {
            button.setOnClickListener(new ClickDispatcher(1, this));
        }

        button = this.findViewById(R.id.dialog_close);
        if (button != null) {
            button.setOnClickListener(new DialogActionListener(5, this));
        }

        button = this.findViewById(R.id.dialog_positive);
        if (button != null) {
            button.setOnClickListener(new DialogPositiveListener(this, 2));
        }

        helper = this.prefs;
        int defaultSize;
        theme = vc0.captionTheme;
        // Default size is 18 for theme 2, 30 for theme 4, and 24 for any other theme. It is
        // applied in sp.
        if (theme != 2) {
            if (theme != 4) {
                defaultSize = 24;
            } else {
                defaultSize = 30;
            }
        } else {
            defaultSize = 18;
        }

        this.fontSize = helper.getInt("KEY_TEXTSIZE" + vc0.captionTheme, defaultSize);
        RubberSeekBar seekBar = this.findViewById(R.id.seekBarFontSize);
        this.textInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.fontSize);
        if (seekBar != null) {
            seekBar.setCurrentValue(this.fontSize);
            seekBar.setOnRubberSeekBarChangeListener(new TextSizeListener(this));
        }

        this.fontButton.setOnClickListener(new ActionClickListener3(1, this));
        button = this.findViewById(R.id.btnColor);
        if (button != null) {
            button.setOnClickListener(new ToolClickListener(2, this));
        }

    }

    @Override
    public final void cancel() {
        EditText input = this.textInput;
        Listener callback = this.listener;
        if (input != null) {
            this.prefs.putString("KEY_CAPTIONTEXT" + vc0.captionTheme, input.getText().toString());
        }

        if (callback != null) {
            callback.onCancel();
        }

        super.cancel();

    }

    @Override
    public final void dismiss() {
        EditText input = this.textInput;
        if (input != null) {
            this.prefs.putString("KEY_CAPTIONTEXT" + vc0.captionTheme, input.getText().toString());
        }

        super.dismiss();
    }

    @Override
    public final void show() {
        // Runs after super.show, so onCreate has already created the views. The hide-background
        // box starts unchecked on every show.
        super.show();
        CheckBox hideBackground = this.findViewById(R.id.tbHideBG);
        if (hideBackground != null) {
            hideBackground.setChecked(false);
        }

    }

    /**
     * Callbacks for the caller of TextEditDialog.
     */
    public interface Listener {
        void onImageReady(Bitmap bitmap);

        void onCancel();
    }
}
