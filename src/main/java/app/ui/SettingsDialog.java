/*
 * Builds a bottom-anchored settings sheet whose rows the caller adds one at a time into a
 * container. onCreate sets up the window, the preference store and the container, so every add and
 * bind method must be called after the dialog has been created, or container and settings are
 * still null. Each row reads its current value from the preference store under a key. It passes
 * that key and a callback to a listener class holding this dialog, which handles changes. Any
 * dismissal also reports onCancel to the callbacks given to the constructor.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.ListItem;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import app.effect.ViewEffect;
import helpers.BottomBarHelper;
import app.helper.ImageSettingAction;
import app.helper.SettingAction;
import app.helper.SettingsMenu;
import app.painting.MenuClickListener;

import java.util.ArrayList;

public final class SettingsDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Callbacks from the constructor, notified with onCancel on each dismiss.
     */
    public final ActionListener actions;

    // user interface
    public final Activity activity;
    public LinearLayout container;
    public BottomBarHelper settings;

    public SettingsDialog(Activity activity,
                          SettingsMenu.Callbacks actions) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
        this.actions = actions;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_setting_next);

        // Bottom-aligned dialog with dimmed background
        Window window = getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        setCanceledOnTouchOutside(true);

        settings = new BottomBarHelper(activity);

        final FitButton btnClose = findViewById(R.id.btnClose);
        container = findViewById(R.id.container);

        btnClose.setOnClickListener(
                new MenuClickListener(7, this));

        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(
                    new ActionClickListener5(4, this));

        }
    }


    /**
     * ================================
     * SETTING ITEM BUILDERS
     * ================================
     */

    public final void addCheckboxSetting(
            String key,
            boolean defaultValue,
            String label,
            ToggleListener callback
    ) {
        // The switch's starting state comes from the store, read under key with defaultValue
        // passed along.
        final boolean isChecked = settings.getBoolean(key, defaultValue);

        // Inflating with attachToRoot false gives the row the container's layout parameters
        // without adding it; addView below does the adding.
        final View settingCheckbox = activity
                .getLayoutInflater()
                .inflate(R.layout.layer_setting_checkbox, container, false);

        final RMSwitch checkBox = settingCheckbox.findViewById(R.id.cb);
        final TextView tvwLabel = settingCheckbox.findViewById(R.id.tvw);
        final FitButton btnClick = settingCheckbox.findViewById(R.id.button);

        container.addView(settingCheckbox);

        // The state is set before the observer is registered, so this initial setChecked cannot
        // reach the new listener.
        checkBox.setChecked(isChecked);
        tvwLabel.setText(label);

        // register the observer directly on the switch's observer list
        final SwitchChangeListener switchListener = new SwitchChangeListener(this, key, callback);
        // The switch's observer list may still be null, so it is created on first use before
        // adding.
        if (checkBox.r == null) {
            checkBox.r = new ArrayList<>();
        }
        checkBox.r.add(switchListener);

        // The row's button gets its own listener with the same switch, key and callback, giving a
        // second path to the same setting.
        btnClick.setOnClickListener(new SwitchClickListener2(this, checkBox, key, callback));
    }

    public final void addListSetting(
            String key,
            int defaultValue,
            ArrayList<ListItem> items,
            String title,
            ActionListener callback
    ) {
        final View settingList =
                activity.getLayoutInflater()
                        .inflate(R.layout.layer_setting_listselected, container, false);

        final TextView tvwTitle = settingList.findViewById(R.id.tvwTitle);
        final TextView tvwContent = settingList.findViewById(R.id.tvwContent);
        final FitButton btnClick = settingList.findViewById(R.id.button);

        container.addView(settingList);

        tvwTitle.setText(title);

        // Checks items whose key equals the stored int as text and clears all others. With 2
        // stored, items keyed "2" are checked; with no match, none are.
        final int current = settings.getInt(key, defaultValue);
        for (ListItem it : items) {
            it.checked = it.key.equals(String.valueOf(current));
        }

        // The row shows the selected label computed from those checked flags.
        tvwContent.setText(ListSelectDialog.selectedLabel(items));

        // The listener captures the value read now, not the value at click time.
        btnClick.setOnClickListener(
                new OpenDialogClickListener(
                        this, key, current, title, items, tvwContent, callback));
    }

    public final void bindImageButton(
            View root,
            int buttonId,
            String storageKey,
            ImageSettingAction onChanged) {
        final ImageView imageView = root.findViewById(buttonId);
        // The ViewEffect is constructed with the image view and not kept.
        new ViewEffect(imageView);

        imageView.setOnClickListener(new ImageToggleClickListener(this, imageView, storageKey, onChanged));
    }

    public final void addDivider() {
        final View representView =
                activity.getLayoutInflater()
                        .inflate(R.layout.layer_setting_divice, container, false);

        container.addView(representView);
    }

    public final void addButtonSetting(
            String title, String value,
            SettingAction methodCall
    ) {
        final View settingButton =
                activity.getLayoutInflater()
                        .inflate(R.layout.layer_setting_button, container, false);

        final TextView tvwTitle = settingButton.findViewById(R.id.tvwTitle);
        final TextView tvwContent = settingButton.findViewById(R.id.tvwContent);
        final FitButton btnClick = settingButton.findViewById(R.id.button);

        container.addView(settingButton);

        tvwTitle.setText(title);
        tvwContent.setText(value);
        // The button runs methodCall through ModeActionListener in mode 2; the value text is set
        // once and not refreshed here.
        btnClick.setOnClickListener(new ModeActionListener(2, methodCall));
    }

    // =====================================================
    // Callback
    // =====================================================

    public interface ActionCallback {
        void onAction();
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public interface ToggleListener {
        void onToggled(boolean value);
    }

    /**
     * Every dismissal, including a touch outside, reports onCancel to the constructor's callbacks
     * once the base dismiss has run.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        actions.onCancel();
    }
}
